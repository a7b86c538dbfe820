// Stand-in for Minecraft's Merchant: a trader.
package net.minecraft.world.item.trading;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public interface Merchant {
    void setTradingPlayer(Player p);
    Player getTradingPlayer();
    MerchantOffers getOffers();
    void overrideOffers(MerchantOffers o);
    void notifyTrade(MerchantOffer o);
    void notifyTradeUpdated(ItemStack s);
    int getVillagerXp();
    void overrideXp(int x);
    boolean showProgressBar();
    SoundEvent getNotifyTradeSound();
    boolean isClientSide();
    /**
     * Only forwards to the player, without the menu opening and offer sending of Minecraft's
     * default.
     */
    default void openTradingScreen(Player p, Component n, int l) { p.openMerchant(this, n, l); }
}
