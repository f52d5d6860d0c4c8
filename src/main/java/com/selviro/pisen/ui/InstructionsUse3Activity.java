/*
 * Shows a fixed Compose screen. onCreate calls b0_2.d on the activity and then sets its content
 * from ComposableSingletons3's getLambda3, reading no extras and keeping no state.
 */
package com.selviro.pisen.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.Nullable;

import instructions.ComposableSingletons3;

import h.b0_2;

import i.o_2;

import i2.w0_2;

@w0_2(
   parameters = 1
)
public final class InstructionsUse3Activity extends ComponentActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      b0_2.d(this, null, null, 3, null);

      o_2.b(this, null, ComposableSingletons3.INSTANCE.getLambda3(),1,null);
   }
}
