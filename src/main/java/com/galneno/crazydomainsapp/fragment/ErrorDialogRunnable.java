package com.galneno.crazydomainsapp.fragment;

class ErrorDialogRunnable implements Runnable {

	final MyDomainFragment fragment;


	ErrorDialogRunnable(final MyDomainFragment fragment) {		
		super();
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Shows a connection-failure dialog whose Ok returns to HomeActivity; the dialog is kept
		// in fragment.messageDialog.
		fragment.messageDialog = MessageDialogFragment.newInstance("Could not connect to service");
		fragment.messageDialog.setListener(new HomeNavigationCallback(ErrorDialogRunnable.this));

		fragment.messageDialog.show(fragment.activity.getSupportFragmentManager(),
				"Cart Update Error Returns Null");
	}

}
