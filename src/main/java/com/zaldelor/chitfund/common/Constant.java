package com.zaldelor.chitfund.common;

/**
 * Server API base URL and request paths.
 */
public interface Constant {
    /**
     * Must end with "/", because request paths are appended by plain concatenation. The system
     * property SERVER_API_URL, when set, replaces the default below.
     */
    String SERVER_API_URL = System.getProperty("SERVER_API_URL", "https://www.chitapp.example/cfms/api/");
    String SIGNUP_REQUEST = "signup.htm";
}
