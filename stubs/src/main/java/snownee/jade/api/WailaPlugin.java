// Stand-in for Jade's WailaPlugin: marks a class Jade discovers as a plugin.
package snownee.jade.api;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
public @interface WailaPlugin {}
