package com.belrozo.videobox.ptapp;

/**
 * The product's features; PTApp hands one out once its engine is running.
 */
public class ZoomProductHelper {
}
