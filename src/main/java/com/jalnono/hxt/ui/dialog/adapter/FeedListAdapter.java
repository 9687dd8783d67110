package com.jalnono.hxt.ui.dialog.adapter;

/**
 * Kept as a field by KsAdNoDialog, which shows its one feed ad without a list.
 */
public class FeedListAdapter {
}
