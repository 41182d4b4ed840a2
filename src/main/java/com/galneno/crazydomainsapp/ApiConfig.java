package com.galneno.crazydomainsapp;

/**
 * Base address of the API, ending in "/" so the paths of utils.ApiPaths can be appended.
 * CrazyDomainApplication.onCreate sets both names from the string resource str_BASE_URL.
 */
public class ApiConfig {
    public static String baseUrl;
    public static String API_BASE_URL;
}
