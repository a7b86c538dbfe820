// Stand-in for JEI's JeiPlugin: marks a class JEI discovers as a plugin.
package mezz.jei.api;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
public @interface JeiPlugin {}
