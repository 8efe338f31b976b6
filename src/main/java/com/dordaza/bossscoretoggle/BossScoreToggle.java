/*
 * Server-and-client entry point that only logs a startup message, and holds the mod id and logger
 * that the client class also uses.
 */
package com.dordaza.bossscoretoggle;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BossScoreToggle implements ModInitializer {
    public static final String MOD_ID = "boss-score-toggle";
    /**
     * Static so the client class can log through this same logger named by MOD_ID.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Boss Score Toggle mod initialized! (Main entrypoint)");
    }
}
