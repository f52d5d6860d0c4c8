/*
 * Declares an empty final class with no fields or methods.
 */
package com.selviro.pisen.ui.dialog;

public final class DialogPlaceholder {
}
