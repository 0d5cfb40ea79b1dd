/*
 * Two public static sets that client code reads and edits directly, holding entities being scanned
 * and entities already scanned.
 */
package com.solvavan.crysismod.nanosuit_functions;

import java.util.HashSet;

import net.minecraft.world.entity.Entity;

public class ClientNanosuitScanner {
    public static HashSet<Entity> ScanningEntities = new HashSet<>();
    public static HashSet<Entity> ScannedEntities = new HashSet<>();
}
