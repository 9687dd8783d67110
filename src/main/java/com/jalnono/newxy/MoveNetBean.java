package com.jalnono.newxy;

/** One reply of a newxy request: state 1 carries the parsed body, state 0 the error text. */
public class MoveNetBean {

    private final Object data;
    private final int state;

    public MoveNetBean(Object data, int state) {
        this.data = data;
        this.state = state;
    }

    public Object getData() {
        return data;
    }

    public int getState() {
        return state;
    }
}
