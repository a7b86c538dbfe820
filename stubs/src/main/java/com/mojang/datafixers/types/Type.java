// Stand-in for DataFixerUpper's Type: a schema type.
package com.mojang.datafixers.types;
public abstract class Type<A> {}
