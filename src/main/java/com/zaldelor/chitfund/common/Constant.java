package com.zaldelor.chitfund.common;

/**
 * Server API base URL and request paths.
 */
public interface Constant {
    /**
     * Must end with "/", because request paths are appended by plain concatenation.
     */
    String SERVER_API_URL = "https://www.chitapp.example/cfms/api/";
    String SIGNUP_REQUEST = "signup.htm";
}
