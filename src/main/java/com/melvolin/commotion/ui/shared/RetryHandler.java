package com.melvolin.commotion.ui.shared;

/**
 * The retry button of loading_resource.
 */
public interface RetryHandler {

    void retry();
}
