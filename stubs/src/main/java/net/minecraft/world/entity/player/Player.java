// Stand-in for Minecraft's Player: profile, inventory, abilities, tossing items.
package net.minecraft.world.entity.player;
import com.mojang.authlib.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.item.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.*;
public abstract class Player extends LivingEntity {
    private Inventory inventory = new Inventory(this);
    private Abilities abilities = new Abilities();
    private GameProfile profile;
    private Merchant merchant;
    public AbstractContainerMenu containerMenu;
    public Player(Level l, BlockPos p, float yRot, GameProfile g) {
        super(EntityType.PLAYER, l);
        profile = g;
        setUUID(g.getId());
        moveTo(p.getX() + 0.5, p.getY(), p.getZ() + 0.5, yRot, 0);
    }
    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED);
    }
    public abstract boolean isSpectator();
    public abstract boolean isCreative();
    public GameProfile getGameProfile() { return profile; }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public void onUpdateAbilities() { }
    public Component getName() { return Component.literal(profile.getName()); }
    public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
    public void displayClientMessage(Component m, boolean a) { }
    public OptionalInt openMenu(MenuProvider m) { return OptionalInt.empty(); }
    public OptionalInt openMenu(MenuProvider m, Consumer<RegistryFriendlyByteBuf> w) { return openMenu(m); }
    public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        // Leaves no menu open, while Minecraft falls back to the player's own inventory menu
        // rather than null.
        containerMenu = null;
    }
    public void openMerchant(Merchant m, Component n, int l) { merchant = m; }
    public Merchant getOpenMerchant() { return merchant; }
    public Iterable<ItemStack> getArmorSlots() { return inventory.armor; }
    public ItemStack getItemBySlot(EquipmentSlot s) { return s == EquipmentSlot.BODY ? ItemStack.EMPTY : l(s).get(i(s)); }
    public void setItemSlot(EquipmentSlot s, ItemStack i) { if (s != EquipmentSlot.BODY) l(s).set(i(s), i); }
    private List<ItemStack> l(EquipmentSlot s) { return s.isArmor() ? inventory.armor : s == EquipmentSlot.MAINHAND ? inventory.items : inventory.offhand; }
    private int i(EquipmentSlot s) { return s.isArmor() ? s.getIndex() : s == EquipmentSlot.MAINHAND ? inventory.selected : 0; }
    public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
    public boolean hurt(DamageSource s, float a) {
        return (!abilities.invulnerable || s.is(DamageTypes.FELL_OUT_OF_WORLD) || s.is(DamageTypes.GENERIC_KILL)) && super.hurt(s, a);
    }
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        super.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
    /**
     * Deals only the attack damage attribute, while Minecraft's attack also scales by the attack
     * cooldown and adds crits, enchantment bonuses and knockback.
     */
    public void attack(Entity t) { t.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    public boolean hasCorrectToolForDrops(BlockState s) { return !s.getBlock().properties().requiresCorrectToolForDrops || getMainHandItem().getItem().isCorrectToolForDrops(getMainHandItem(), s); }
    public float getDigSpeed(BlockState s, BlockPos p) {
        PlayerEvent.BreakSpeed e = NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this, s, getMainHandItem().getItem().getDestroySpeed(getMainHandItem(), s), p));
        return e.isCanceled() ? -1 : e.getNewSpeed();
    }
    public ItemEntity drop(ItemStack s, boolean thrower) {
        if (s.isEmpty()) return null;
        ItemEntity e = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), s);
        e.setPickUpDelay(40);
        if (thrower) e.setThrower(this);
        if (NeoForge.EVENT_BUS.post(new ItemTossEvent(e, this)).isCanceled()) return null;
        level().addFreshEntity(e);
        return e;
    }
}
