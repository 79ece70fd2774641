/*
 * Callback through which an upload reports success, a server error code, or a failed request.
 */
package com.dalsalia.xlss;

/**
 * The outcome of one upload.
 */
interface OnNetResponseListener {

    void onPushSuccess();

    /**
     * The collect server answered with a non-zero errCode.
     */
    void onPushError(int errorCode);

    /**
     * The request itself failed.
     */
    void onPushFailed();
}
