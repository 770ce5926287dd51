package com.altatro.pdf;

/** Told when a piece of work on the books is done. */
public interface ICallBack {
    void result();
}
