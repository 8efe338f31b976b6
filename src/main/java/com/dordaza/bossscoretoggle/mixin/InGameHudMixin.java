/*
 * Adds a cancellable injection at the head of method_1757 in class_329. Whenever
 * BossScoreToggleClient.isScoreboardVisible() is false, it cancels the call, so that method's body
 * is skipped.
 */
package com.dordaza.bossscoretoggle.mixin;

import com.dordaza.bossscoretoggle.BossScoreToggleClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.class_329")
public class InGameHudMixin {
	@Inject(method = "method_1757", at = @At("HEAD"), cancellable = true)
	void hideScoreboard(CallbackInfo info) {
		if (!BossScoreToggleClient.isScoreboardVisible()) {
			info.cancel();
		}
	}
}
