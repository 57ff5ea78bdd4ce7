package com.veldavio.prankcall.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * zero-argument supplier that returns the bundle in getArguments() and fails fast when it is null
 */
public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = this . fragment . getArguments();
        if (arguments != null) {
            return arguments;
        } throw new IllegalStateException("Fragment " + this . fragment + " has null arguments");
    }

    public ArgumentsSupplier(Fragment fragment) {
        // arity 0, matching Function0
        super(0);
        this . fragment = fragment;
    }
}
