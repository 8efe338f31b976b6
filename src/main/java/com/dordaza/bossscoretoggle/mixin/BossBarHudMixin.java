/*
 * Adds a cancellable injection at the head of method_1796 in class_337. While
 * BossScoreToggleClient.isBossbarVisible() is false, it cancels the call, so the rest of that
 * method never runs.
 */
package com.dordaza.bossscoretoggle.mixin;

import com.dordaza.bossscoretoggle.BossScoreToggleClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.class_337")
public class BossBarHudMixin {
	@Inject(method = "method_1796", at = @At("HEAD"), cancellable = true)
	void hideBossbar(CallbackInfo info) {
		if (!BossScoreToggleClient.isBossbarVisible()) {
			info.cancel();
		}
	}
}
