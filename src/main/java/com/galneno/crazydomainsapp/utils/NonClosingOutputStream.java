/*
 * Wraps an OutputStream and passes writes and flushes straight to it. Close does nothing, so the
 * wrapped stream stays open for its owner to close.
 */
package com.galneno.crazydomainsapp.utils;

import java.io.IOException;
import java.io.OutputStream;

class NonClosingOutputStream extends OutputStream {
	private final OutputStream delegate;

	NonClosingOutputStream(OutputStream delegate) {
		this.delegate = delegate;
	}

	/**
	 * Closing this wrapper leaves the delegate open and usable.
	 */
	public void close() {
	}

	public boolean equals(Object o) {
		return this.delegate.equals(o);
	}

	public void flush() throws IOException {
		this.delegate.flush();
	}

	public int hashCode() {
		return this.delegate.hashCode();
	}

	public String toString() {
		return this.delegate.toString();
	}

	public void write(int oneByte) throws IOException {
		this.delegate.write(oneByte);
	}

	public void write(byte[] buffer) throws IOException {
		this.delegate.write(buffer);
	}

	public void write(byte[] buffer, int offset, int count) throws IOException {
		this.delegate.write(buffer, offset, count);
	}
}
