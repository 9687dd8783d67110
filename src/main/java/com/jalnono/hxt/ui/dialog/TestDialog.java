package com.jalnono.hxt.ui.dialog;

/**
 * Kept as a field by AllGameActivity; nothing shows it.
 */
public class TestDialog {
}
