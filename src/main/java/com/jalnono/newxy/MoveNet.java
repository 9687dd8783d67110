/*
 * Receives one MoveNetBean reply, carrying its state and data.
 */
package com.jalnono.newxy;

public interface MoveNet {

    void data(MoveNetBean data);
}
