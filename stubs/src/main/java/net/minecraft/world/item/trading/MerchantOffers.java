// Stand-in for Minecraft's MerchantOffers: a merchant's offers.
package net.minecraft.world.item.trading;
import java.util.*;
public class MerchantOffers extends ArrayList<MerchantOffer> {
}
