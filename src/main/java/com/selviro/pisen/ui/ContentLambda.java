/*
 * Draws the InstructionsUse2Activity content. invoke unboxes its two arguments and calls
 * renderContent. renderContent either skips drawing through composer.f0, or wraps a new
 * ScreenLambda with the same power-bank flag and activity inside Theme.AppTheme.
 */
package com.selviro.pisen.ui;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t_2;

import theme.Theme;

import i2.w_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
  public final boolean isPowerBank;
  public final InstructionsUse2Activity activity;

  @o_2
  @t_2(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void renderContent(c0_2 composer, int i) {
     // When the low two bits of i equal 2 and composer.p() is true, nothing is drawn; f0 is called
     // and the method returns early.
     if ((i & 3) == 2 && composer.p()) {
        composer.f0();
        return;
     }
     // A0 here and z0 after the theme call are both guarded by l0, so they are called as a pair or
     // not at all.
     if (m0_2.l0()) {
       m0_2.A0(-175889604, i, -1, "com.selviro.pisen.ui.InstructionsUse2Activity.onCreate.<anonymous> (InstructionsUse2Activity.kt:53)");
     }

    Theme.AppTheme(false, false, w_2.e(-393705721, true,
            new ScreenLambda(isPowerBank, activity), composer, 54),
          composer, 384, 3);
    if (m0_2.l0()) {
       m0_2.z0();
     }
  }

  public ContentLambda(boolean isPowerBank, InstructionsUse2Activity activity) {
    this.isPowerBank = isPowerBank;
    this.activity = activity;
  }

  @Override
  public Object invoke(Object composer, Object i) {
    // The arguments arrive boxed, and i must be a Number or the cast throws.
    renderContent((c0_2) composer, (int) ((Number)i).intValue());
    return Unit.INSTANCE;
  }
}
