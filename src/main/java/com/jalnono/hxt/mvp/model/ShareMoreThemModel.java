/*
 * Adds nothing to ShareBgModel and inherits its share-background request, channel stamping
 * included.
 */
package com.jalnono.hxt.mvp.model;

public class ShareMoreThemModel extends ShareBgModel {

}
