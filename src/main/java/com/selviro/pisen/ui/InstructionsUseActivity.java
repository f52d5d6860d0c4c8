/*
 * Shows an instructions screen in one of two themes. applyTheme reads pink_theme_enabled from
 * SpHelper, defaulting to false, and picks the pink or default style. onCreate then sets the
 * content from ComposableSingletons2's getLambda1.
 */
package com.selviro.pisen.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.Nullable;

import app.instructions.ComposableSingletons2;
import app.utils.SpHelper;
import com.selviro.pisen.AppResources;

import h.b0_2;

import i.o_2;

import i2.w0_2;

@w0_2(
   parameters = 1
)
public final class InstructionsUseActivity extends ComponentActivity {
   public static final int $stable = 0;

   private final void applyTheme() {
      boolean pinkThemeEnabled = SpHelper.getInstance().getBoolean("pink_theme_enabled", false);
      if (pinkThemeEnabled) {
         this.setTheme(AppResources.StyleRes.pinkTheme);
      } else {
         this.setTheme(AppResources.StyleRes.defaultTheme);
      }

   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // The theme is applied before super.onCreate so it is already in place while the activity
      // sets up its window and views; calling it later would leave the earlier style in use.
      this.applyTheme();
      super.onCreate(savedInstanceState);
      b0_2.d(this, null, null, 3, null);

      o_2.b(this, null, ComposableSingletons2.INSTANCE.getLambda1(),1,null);
   }
}
