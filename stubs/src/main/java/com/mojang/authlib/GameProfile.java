// Stand-in for authlib's GameProfile: UUID and name.
package com.mojang.authlib;
import java.util.*;
public class GameProfile {
    private UUID id;
    private String name;
    public GameProfile(UUID i, String n) {
        id = i;
        name = n;
    }
    public UUID getId() { return id; }
    public String getName() { return name; }
}
