// Stand-in for Brigadier's CommandExceptionType: marker of an error kind.
package com.mojang.brigadier.exceptions;
public interface CommandExceptionType { }
