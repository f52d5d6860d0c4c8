/*
 * Stand-in for AndroidPicker's TextProvider (com.github.gzuliyujiang, not served here): an item
 * that tells a wheel what text to show for it.
 */
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
