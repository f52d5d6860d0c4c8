package com.selviro.pisen.ui;

import androidx.lifecycle.d1_2;

import ao.m_2;

import jk.x_2;

import jl.l_2;

import kl.d0_2;
import kl.l0_2;

/**
 * 函数观察者
 */
public final class FunctionObserver implements d1_2, d0_2 {

    public final l_2 function;

    public FunctionObserver(l_2 function) {
        l0_2.p(function, "function");
        this.function = function;
    }

    @Override
    public final void a(Object t) {
        function.invoke(t);
    }

    @Override
    @ao.l_2
    public final x_2<?> b() {
        return function;
    }

    /**
     * Equality and hash come from the wrapped function, so two wrappers around the same function
     * are treated as one observer.
     */
    @Override
    public final boolean equals(@m_2 Object obj) {
        if (!(obj instanceof d1_2) || !(obj instanceof d0_2)) {
            return false;
        }
        return l0_2.g(b(), ((d0_2) obj).b());
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
