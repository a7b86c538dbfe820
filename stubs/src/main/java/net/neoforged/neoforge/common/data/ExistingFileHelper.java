// Stand-in for NeoForge's ExistingFileHelper: no checks here.
package net.neoforged.neoforge.common.data;
public class ExistingFileHelper { }
