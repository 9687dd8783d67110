/*
 * Single callback fired when a reward video finishes; with one method it can be a lambda.
 */
package com.jalnono.hxt.listener;

public interface RewardVideoListener {
    void playCompletion();
}
