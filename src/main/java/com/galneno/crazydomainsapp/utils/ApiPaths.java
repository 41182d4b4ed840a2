/*
 * Holds the relative API path strings as public static constants, grouped by area: application
 * config, domain check and cart, member account, domain upgrades and eligibility, encryption key,
 * order, support and authorization. Callers read these values directly, since the class has no
 * methods.
 */
package com.galneno.crazydomainsapp.utils;

public class ApiPaths {

	public static final String secretKey = "YOUR_SECRET_KEY";

	/**
	 * Path for fetching the application's configuration.
	 */
	public static final String configPath = "application/config";

	public static final String domainCheckPath = "domain/check";
	public static final String cartUpdatePath = "cart/update";

	/**
	 * Member account paths: create, auth, password reset, balance, owned domains and domain
	 * details.
	 */
	public static final String memberCreatePath = "member/create";
	public static final String memberAuthPath = "member/auth";
	public static final String memberResetPasswordPath = "member/reset-password";
	public static final String memberBalancePath = "member/balance";
	public static final String domainUpgradesPath = "domain/upgrades";
	public static final String domainEligibilityLookupPath = "domain/eligibility/lookup";
	public static final String domainEligibilityValidatePath = "domain/eligibility/validate";
	public static final String encryptionKeyPath = "encryption/key";
	public static final String orderProcessPath = "order/process";
	public static final String supportEnquiryPath = "support/enquiry";
	public static final String memberDomainsPath = "member/domains";
	public static final String memberDomainDetailsPath = "member/domain/details";
	public static final String memberUpdatePath = "member/update";
	public static final String authorizePath = "authorize";
}
