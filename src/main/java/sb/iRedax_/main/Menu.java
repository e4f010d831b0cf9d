/*
 * Lets a player take special blocks from a chest-style menu: the command opens it, a click inside
 * hands the player a copy of the clicked item, and placing that copy swaps the placed block for a
 * fixed type and data value. The three handlers keep no shared state. They agree only through
 * literal strings for the menu title and item names, and through the Skull helper that builds head
 * items from texture addresses. Ten choices are offered, but the barrier has no placement branch,
 * so it places as an ordinary barrier.
 */
package sb.iRedax_.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import sb.iRedax_.utils.Skull;

/**
 * Builds the selection menu, gives out its items and turns them into blocks when placed. The
 * display name is the only link between menu item, given item and placed block, so each name must
 * match exactly in onOpenMenu, onClick and onPlace.
 */
public class Menu implements Listener{
	
	/**
	 * A fresh 36-slot menu (four rows of nine) is built on every call. The title must stay
	 * identical to the one checked in onClick, because that check is what makes the menu read-only.
	 */
	public static void onOpenMenu(Player p) {
		
		// Slots count from 0, left to right and row by row, so slot = row × 9 + column. The border
		// below fills row 0 (0–8), row 3 (27–35) and the edge slots 9, 17, 18 and 26, which leaves
		// 10–16 and 19–25 for choices.
		Inventory inv = Bukkit.createInventory(null, 36, "§0§lBLÖCKE §8┃ §7§oAuswahl");
		
		// The same stack variable goes into every border slot. Its display name gives it item
		// meta, so a click on it passes the meta check in onClick and then matches no choice name,
		// which hands out nothing.
		ItemStack placeholder = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta placeholderIm = placeholder.getItemMeta();
		placeholderIm.setDisplayName(" §8");
		placeholder.setItemMeta(placeholderIm);

		inv.setItem(0, placeholder);
		inv.setItem(1, placeholder);
		inv.setItem(2, placeholder);
		inv.setItem(3, placeholder);
		inv.setItem(4, placeholder);
		inv.setItem(5, placeholder);
		inv.setItem(6, placeholder);
		inv.setItem(7, placeholder);
		inv.setItem(8, placeholder);
		inv.setItem(9, placeholder);
		inv.setItem(17, placeholder);
		inv.setItem(18, placeholder);
		inv.setItem(26, placeholder);
		inv.setItem(27, placeholder);
		inv.setItem(28, placeholder);
		inv.setItem(29, placeholder);
		inv.setItem(30, placeholder);
		inv.setItem(31, placeholder);
		inv.setItem(32, placeholder);
		inv.setItem(33, placeholder);
		inv.setItem(34, placeholder);
		inv.setItem(35, placeholder);
		
		// Each choice repeats four steps: build a head from a texture address, rename it, store
		// the meta back and put it in a slot. The setItemMeta call is needed because changes to
		// the meta from getItemMeta do not reach the stack until it is set back.
		ItemStack oak = Skull.getCustomSkull("http://textures.minecraft.net/texture/5ae826e7db8447fbd62988fee0e83bbdd694378aef12d2572e975f059a54990");
		ItemMeta oakIm = oak.getItemMeta();
		oakIm.setDisplayName("§aEichenholz §8× §7§oRechtsklick");
		oak.setItemMeta(oakIm);
		inv.setItem(10, oak);
		
		ItemStack birch = Skull.getCustomSkull("http://textures.minecraft.net/texture/34d8918e789454cacd6639a48059a5ce779f2d9efade363398f4dfd5128634");
		ItemMeta birchIm = birch.getItemMeta();
		birchIm.setDisplayName("§aBirkenholz §8× §7§oRechtsklick");
		birch.setItemMeta(birchIm);
		inv.setItem(11, birch);
		
		ItemStack spruce = Skull.getCustomSkull("http://textures.minecraft.net/texture/427eeab6b01c61c80b4449a05e92d35cb05d336544c9cbaf48c1614e84920");
		ItemMeta spruceIm = spruce.getItemMeta();
		spruceIm.setDisplayName("§aFichtenholz §8× §7§oRechtsklick");
		spruce.setItemMeta(spruceIm);
		inv.setItem(12, spruce);
		
		ItemStack jungle = Skull.getCustomSkull("http://textures.minecraft.net/texture/eb4f6f688e773b425f25a763427c7e85be9d265aaab043fb7ce74df8d117dd8a");
		ItemMeta jungleIm = jungle.getItemMeta();
		jungleIm.setDisplayName("§aTropenholz §8× §7§oRechtsklick");
		jungle.setItemMeta(jungleIm);
		inv.setItem(13, jungle);
		
		ItemStack acacia = Skull.getCustomSkull("http://textures.minecraft.net/texture/fdef1ef7881da439e33fc18730c3915bacee85c4105e68d1b410a2499d5bb2db");
		ItemMeta acaciaIm = acacia.getItemMeta();
		acaciaIm.setDisplayName("§aAkazienholz §8× §7§oRechtsklick");
		acacia.setItemMeta(acaciaIm);
		inv.setItem(14, acacia);
		
		ItemStack black = Skull.getCustomSkull("http://textures.minecraft.net/texture/2a95dd2eda03ca491796f538d625579a828b71843fb60869b12c91ece1516");
		ItemMeta blackIm = black.getItemMeta();
		blackIm.setDisplayName("§aSchwarzeichenholz §8× §7§oRechtsklick");
		black.setItemMeta(blackIm);
		inv.setItem(15, black);
		
		// The barrier is built as a plain item rather than a head. Slot 19 is the first free slot
		// of the next row, since 18 is border.
		ItemStack barrier = new ItemStack(Material.BARRIER, 1, (short) 0);
		ItemMeta barrierIm = barrier.getItemMeta();
		barrierIm.setDisplayName("§aBarrier §8× §7§oRechtsklick");
		barrier.setItemMeta(barrierIm);
		inv.setItem(19, barrier);
		
		ItemStack smooth = Skull.getCustomSkull("http://textures.minecraft.net/texture/8dd0cd158c2bb6618650e3954b2d29237f5b4c0ddc7d258e17380ab6979f071");
		ItemMeta smoothIm = smooth.getItemMeta();
		smoothIm.setDisplayName("§aStein §8× §7§oRechtsklick");
		smooth.setItemMeta(smoothIm);
		inv.setItem(20, smooth);
		
		ItemStack doublestone = Skull.getCustomSkull("http://textures.minecraft.net/texture/9ece369a4a14c7b8e7ecabbc9d83238b5f55c4738463f66878c96b4c72153e");
		ItemMeta doublestoneIm = doublestone.getItemMeta();
		doublestoneIm.setDisplayName("§aDoppelte Steinstufe §8× §7§oRechtsklick");
		doublestone.setItemMeta(doublestoneIm);
		inv.setItem(21, doublestone);
		
		ItemStack sandstone = Skull.getCustomSkull("http://textures.minecraft.net/texture/38fffbb0b8fdec6f62b17c451ab214fb86e4e355b116be961a9ae93eb49a43");
		ItemMeta sandstoneIm = sandstone.getItemMeta();
		sandstoneIm.setDisplayName("§aSandstein §8× §7§oRechtsklick");
		sandstone.setItemMeta(sandstoneIm);
		inv.setItem(22, sandstone);
		
		// The inventory is not stored anywhere, so later clicks can recognise it only by its
		// title.
		p.openInventory(inv);
		
	}
	
	/**
	 * Runs for every inventory click on the server and acts only when the clicked inventory
	 * carries the menu title. A click in the player's own inventory below the menu has a different
	 * clicked inventory, so it is not cancelled, unless it is a shift-click, which would move the
	 * item into the menu.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		Inventory clicked = e.getClickedInventory();
		ItemStack item = e.getCurrentItem();
		
		// A click outside any inventory window has no clicked inventory, so it is dropped before
		// any title lookup.
		if(clicked == null) {
			return;
		}
		
		// getInventory is the top inventory of the open view, so this test also sees the menu
		// while the player shift-clicks in their own inventory below it.
		if(e.isShiftClick() && e.getInventory().getName().equals("§0§lBLÖCKE §8┃ §7§oAuswahl")) {
			e.setCancelled(true);
		}
		
		if(clicked.getName().equals("§0§lBLÖCKE §8┃ §7§oAuswahl")) {
			// Cancelling before the item checks keeps every menu slot read-only, including border
			// and empty slots, even when a check below returns early.
			e.setCancelled(true);
			
			if(item == null) {
				return;
			}
			
			// Without meta there is no display name to match, and every choice item carries one.
			if(!item.hasItemMeta()) {
				return;
			}
			
			// These are separate ifs rather than an else-if chain, but the ten names all differ,
			// so at most one matches. The player gets a freshly built item with the same name,
			// while the clicked one stays in the menu. The leftovers returned by addItem are
			// ignored, so with no room in the inventory the item is not added.
			if(item.getItemMeta().getDisplayName().equals("§aEichenholz §8× §7§oRechtsklick")) {
				
				ItemStack oak = Skull.getCustomSkull("http://textures.minecraft.net/texture/5ae826e7db8447fbd62988fee0e83bbdd694378aef12d2572e975f059a54990");
				ItemMeta oakIm = oak.getItemMeta();
				oakIm.setDisplayName("§aEichenholz §8× §7§oRechtsklick");
				oak.setItemMeta(oakIm);
				p.getInventory().addItem(oak);
				
			}
			
			if(item.getItemMeta().getDisplayName().equals("§aFichtenholz §8× §7§oRechtsklick")) {
				
				ItemStack spruce = Skull.getCustomSkull("http://textures.minecraft.net/texture/427eeab6b01c61c80b4449a05e92d35cb05d336544c9cbaf48c1614e84920");
				ItemMeta spruceIm = spruce.getItemMeta();
				spruceIm.setDisplayName("§aFichtenholz §8× §7§oRechtsklick");
				spruce.setItemMeta(spruceIm);
				p.getInventory().addItem(spruce);
				
			}
			
			if(item.getItemMeta().getDisplayName().equals("§aBirkenholz §8× §7§oRechtsklick")) {
				
				ItemStack birch = Skull.getCustomSkull("http://textures.minecraft.net/texture/34d8918e789454cacd6639a48059a5ce779f2d9efade363398f4dfd5128634");
				ItemMeta birchIm = birch.getItemMeta();
				birchIm.setDisplayName("§aBirkenholz §8× §7§oRechtsklick");
				birch.setItemMeta(birchIm);
				p.getInventory().addItem(birch);
				
			}
			
			if(item.getItemMeta().getDisplayName().equals("§aTropenholz §8× §7§oRechtsklick")) {
				
				ItemStack jungle = Skull.getCustomSkull("http://textures.minecraft.net/texture/eb4f6f688e773b425f25a763427c7e85be9d265aaab043fb7ce74df8d117dd8a");
				ItemMeta jungleIm = jungle.getItemMeta();
				jungleIm.setDisplayName("§aTropenholz §8× §7§oRechtsklick");
				jungle.setItemMeta(jungleIm);
				p.getInventory().addItem(jungle);
				
			}
			
			if(item.getItemMeta().getDisplayName().equals("§aAkazienholz §8× §7§oRechtsklick")) {
				
				ItemStack acacia = Skull.getCustomSkull("http://textures.minecraft.net/texture/fdef1ef7881da439e33fc18730c3915bacee85c4105e68d1b410a2499d5bb2db");
				ItemMeta acaciaIm = acacia.getItemMeta();
				acaciaIm.setDisplayName("§aAkazienholz §8× §7§oRechtsklick");
				acacia.setItemMeta(acaciaIm);
				p.getInventory().addItem(acacia);
				
			}
			
			if(item.getItemMeta().getDisplayName().equals("§aSchwarzeichenholz §8× §7§oRechtsklick")) {
				
				ItemStack black = Skull.getCustomSkull("http://textures.minecraft.net/texture/2a95dd2eda03ca491796f538d625579a828b71843fb60869b12c91ece1516");
				ItemMeta blackIm = black.getItemMeta();
				blackIm.setDisplayName("§aSchwarzeichenholz §8× §7§oRechtsklick");
				black.setItemMeta(blackIm);
				p.getInventory().addItem(black);
				
			}
			
			// Like in onOpenMenu, the barrier copy is a plain item rather than a head, so it keeps
			// the same name as the menu entry.
			if(item.getItemMeta().getDisplayName().equals("§aBarrier §8× §7§oRechtsklick")) {
				
				ItemStack barrier = new ItemStack(Material.BARRIER, 1, (short) 0);
				ItemMeta barrierIm = barrier.getItemMeta();
				barrierIm.setDisplayName("§aBarrier §8× §7§oRechtsklick");
				barrier.setItemMeta(barrierIm);
				p.getInventory().addItem(barrier);
				
			}
			
			if(item.getItemMeta().getDisplayName().equals("§aStein §8× §7§oRechtsklick")) {
				
				ItemStack smooth = Skull.getCustomSkull("http://textures.minecraft.net/texture/8dd0cd158c2bb6618650e3954b2d29237f5b4c0ddc7d258e17380ab6979f071");
				ItemMeta smoothIm = smooth.getItemMeta();
				smoothIm.setDisplayName("§aStein §8× §7§oRechtsklick");
				smooth.setItemMeta(smoothIm);
				p.getInventory().addItem(smooth);
				
			}
			
			if(item.getItemMeta().getDisplayName().equals("§aDoppelte Steinstufe §8× §7§oRechtsklick")) {
				
				ItemStack doublestone = Skull.getCustomSkull("http://textures.minecraft.net/texture/9ece369a4a14c7b8e7ecabbc9d83238b5f55c4738463f66878c96b4c72153e");
				ItemMeta doublestoneIm = doublestone.getItemMeta();
				doublestoneIm.setDisplayName("§aDoppelte Steinstufe §8× §7§oRechtsklick");
				doublestone.setItemMeta(doublestoneIm);
				p.getInventory().addItem(doublestone);
				
			}
			
			if(item.getItemMeta().getDisplayName().equals("§aSandstein §8× §7§oRechtsklick")) {
				
				ItemStack sandstone = Skull.getCustomSkull("http://textures.minecraft.net/texture/38fffbb0b8fdec6f62b17c451ab214fb86e4e355b116be961a9ae93eb49a43");
				ItemMeta sandstoneIm = sandstone.getItemMeta();
				sandstoneIm.setDisplayName("§aSandstein §8× §7§oRechtsklick");
				sandstone.setItemMeta(sandstoneIm);
				p.getInventory().addItem(sandstone);
				
			}
			
			
		}
		
	}
	
	/**
	 * The placed item is replaced by a block whose type and data value are chosen from the held
	 * item's display name. This check ignores case, unlike the exact check in onClick.
	 */
	@EventHandler
    public void onPlace(BlockPlaceEvent e) {
        // The held item is read from the player on each check rather than from the event.
        Player p = e.getPlayer();
        // An exception thrown in any check is caught and discarded, so the placement goes ahead
        // and the block keeps whatever type and data it had reached.
        try {
        	// Each branch rewrites the block at the placed position, setting the type first and
        	// the data value second. The four wood names here share LOG and differ only by data,
        	// 12 to 15. For example, a head named exactly like the oak entry becomes LOG with data
        	// 12.
        	if(p.getItemInHand().getItemMeta() != null && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§aEichenholz §8× §7§oRechtsklick")) {
				e.getBlockPlaced().getLocation().getBlock().setType(Material.LOG);	
				e.getBlockPlaced().getLocation().getBlock().setData((byte) 12);
        	}
        	
        	if(p.getItemInHand().getItemMeta() != null && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§aFichtenholz §8× §7§oRechtsklick")) {
				e.getBlockPlaced().getLocation().getBlock().setType(Material.LOG);
				e.getBlockPlaced().getLocation().getBlock().setData((byte) 13);
        	}	
        	
        	if(p.getItemInHand().getItemMeta() != null && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§aBirkenholz §8× §7§oRechtsklick")) {
				e.getBlockPlaced().getLocation().getBlock().setType(Material.LOG);
				e.getBlockPlaced().getLocation().getBlock().setData((byte) 14);
        	}
        	
        	if(p.getItemInHand().getItemMeta() != null && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§aTropenholz §8× §7§oRechtsklick")) {
				e.getBlockPlaced().getLocation().getBlock().setType(Material.LOG);
				e.getBlockPlaced().getLocation().getBlock().setData((byte) 15);
        	}
        	
        	if(p.getItemInHand().getItemMeta() != null && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§aAkazienholz §8× §7§oRechtsklick")) {
				// These two names use the type with numeric id 162, fetched through getMaterial,
				// with data 12 and 13 in the same pattern as the branches above.
				e.getBlockPlaced().getLocation().getBlock().setType(Material.getMaterial(162));
				e.getBlockPlaced().getLocation().getBlock().setData((byte) 12);
        	}
        	
        	if(p.getItemInHand().getItemMeta() != null && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§aSchwarzeichenholz §8× §7§oRechtsklick")) {
				e.getBlockPlaced().getLocation().getBlock().setType(Material.getMaterial(162));
				e.getBlockPlaced().getLocation().getBlock().setData((byte) 13);
        	}	
        	
        	// The three remaining names share numeric id 43 and differ only by data value: 8 for
        	// Stein, 0 for Doppelte Steinstufe and 9 for Sandstein.
        	if(p.getItemInHand().getItemMeta() != null && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§aStein §8× §7§oRechtsklick")) {
				e.getBlockPlaced().getLocation().getBlock().setType(Material.getMaterial(43));
				e.getBlockPlaced().getLocation().getBlock().setData((byte) 8);
        	}
        	
        	if(p.getItemInHand().getItemMeta() != null &&  p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§aDoppelte Steinstufe §8× §7§oRechtsklick")) {
				e.getBlockPlaced().getLocation().getBlock().setType(Material.getMaterial(43));
				e.getBlockPlaced().getLocation().getBlock().setData((byte) 0);
        	}
        	
        	if(p.getItemInHand().getItemMeta() != null && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§aSandstein §8× §7§oRechtsklick")) {
				e.getBlockPlaced().getLocation().getBlock().setType(Material.getMaterial(43));
				e.getBlockPlaced().getLocation().getBlock().setData((byte) 9);
        	}
        	
        } catch (Exception e1) { }
    }

}
