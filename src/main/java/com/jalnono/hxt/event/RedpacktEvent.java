package com.jalnono.hxt.event;

/**
 * Posted by AndroidJs; carries nothing.
 */
public class RedpacktEvent {
}
