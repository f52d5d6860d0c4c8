/*
 * Draws InstructionsUse2Screen for InstructionsUse2Activity. renderContent reads the activity's
 * current product list and builds or reuses a back callback that finishes the activity. It then
 * passes the power-bank flag, the list and the callback to the screen. invoke unboxes the
 * arguments for renderContent.
 */
package com.selviro.pisen.ui;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t_2;

import com.selviro.pisen.data.ProductListItem;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nInstructionsUse2Activity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InstructionsUse2Activity.kt\ncom/selviro/pisen/ui/InstructionsUse2Activity$onCreate$2$1\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,287:1\n1282#2,6:288\n*S KotlinDebug\n*F\n+ 1 InstructionsUse2Activity.kt\ncom/selviro/pisen/ui/InstructionsUse2Activity$onCreate$2$1\n*L\n58#1:288,6\n*E\n")
public final class ScreenLambda implements Function2 {
   public final boolean isPowerBank;
   public final InstructionsUse2Activity activity;

   @o_2
   @t_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void renderContent(c0_2 composer, int flags) {
      // Drawing proceeds unless the low two bits of flags equal 2 and composer.p() is true; in
      // that case only f0 is called.
      if ((flags & 3) != 2 || !composer.p()) {


            if (m0_2.l0()) {
               m0_2.A0(-393705721, flags, -1, "com.selviro.pisen.ui.InstructionsUse2Activity.onCreate.<anonymous>.<anonymous> (InstructionsUse2Activity.kt:54)");
            }

                 boolean powerBank = isPowerBank;
                 // The list is read from the activity on every call rather than captured at
                 // construction, so it reflects the latest value set by the activity's observer.
                 List<ProductListItem> value = (List)InstructionsUse2Activity.getProductListState(activity).getValue();
                 composer.v0(-1757020428);

                 boolean activityChanged = composer.T(activity);
                 final InstructionsUse2Activity activity = this.activity;
                 // The callback is stored with composer.F and read back with composer.R, so the
                 // screen receives the same lambda object across calls while the activity is
                 // unchanged.
                 Object remembered = composer.R();


                 // 仅在 activity 变化或尚无缓存时创建返回回调
                 if (activityChanged || remembered == c0_2.a.a()) {
                     remembered = (Function0<Unit>)() -> finishActivity(activity);

                    composer.F(remembered);
                 }

                 Function0 onBack = (Function0)remembered;
                 // v0 before and m0 here enclose the callback lookup, so they have to be kept
                 // together.
                 composer.m0();
                 InstructionsUse2ActivityKt.InstructionsUse2Screen(powerBank, value, onBack, composer,
                  0);
               if (m0_2.l0()) {
                  m0_2.z0();
               }


      } else {
         composer.f0();
      }
   }

   /**
    * Returns Unit so it fits the Function0 callback; running it finishes the given activity, which
    * is the screen's back action.
    */
   public static final Unit finishActivity(InstructionsUse2Activity activity) {
         activity.finish();
         return Unit.INSTANCE;

   }

   public ScreenLambda(boolean isPowerBank, InstructionsUse2Activity activity) {
      this.isPowerBank = isPowerBank;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      // As in ContentLambda, flags must be a Number or the cast throws.
      renderContent((c0_2) composer, (int) ((Number)flags).intValue());
      return Unit.INSTANCE;
   }
}
