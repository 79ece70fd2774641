package com.dalsalia.xlss.intercept;

/**
 * What the host app hands to Builder.setCookieIntercept.
 */
public interface CookieFacade {
}
