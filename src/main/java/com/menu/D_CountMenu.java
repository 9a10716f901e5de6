/*
 * Builds a "Count Results" submenu with an Off/On radio pair and adds it to the menu bar's
 * Visibility menu. A choice sets the count-results flag in Config, hides or shows the
 * D_CountResults and D_Shoe displays, and updates the matching row of D_StatusArea. The menuBar
 * field initializer calls D_MenuBar.GetInstance, which creates the bar if it does not exist yet,
 * so creating this object is all that is needed for the submenu to appear.
 */
package com.menu;

import com.basic.Config;
import com.melrovo.D_Shoe;
import com.dorbetor.D_CountResults;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * Holds the submenu items for ON/OFF display for the Count Results.
 * 
 */
public class D_CountMenu implements ActionListener {
	// reference to the MenuBar
	private D_MenuBar menuBar = D_MenuBar.GetInstance();
	
	// submenu components
	private JMenu subMenu1 = new JMenu("Count Results"); 
	private JRadioButtonMenuItem rbMenuItem1;
	private JRadioButtonMenuItem rbMenuItem2;
	
	/**
	 * One static font is shared by the submenu title and both radio items, so they always match.
	 */
	private static final Font font_style = new Font(null, Font.BOLD, 14);
		
	public D_CountMenu(){
		
		subMenu1.setFont(font_style);
		subMenu1.setMnemonic(KeyEvent.VK_W); // shortcut with alt-w
		
		// button group for radio buttons
		ButtonGroup group = new ButtonGroup();

		// radio buttons themselves
		rbMenuItem1 = new JRadioButtonMenuItem("Off");
		rbMenuItem1.setFont(font_style);
		rbMenuItem1.setMnemonic(KeyEvent.VK_O); // shortcut with alt-o
		// Both items go in one ButtonGroup, so selecting one clears the other and exactly one
		// stays selected after the first choice.
		group.add(rbMenuItem1);

		rbMenuItem2 = new JRadioButtonMenuItem("On");
		rbMenuItem2.setFont(font_style);
		// setSelected does not fire an ActionEvent, so this default reaches neither Config nor the
		// status area; D_StatusArea's Count Results row also starts at ON, so the two agree at
		// start-up.
		rbMenuItem2.setSelected(true); // sets on as default selection
		rbMenuItem2.setMnemonic(KeyEvent.VK_N); // shortcut with alt-n
		group.add(rbMenuItem2);
		
		// before adding rb items to menu, add listener
		rbMenuItem1.addActionListener(this);
		rbMenuItem2.addActionListener(this);
		
		subMenu1.add(rbMenuItem1);
		subMenu1.add(rbMenuItem2);
		
		// Menu 2 is the bar's Visibility menu.
		menuBar.AddToSubMenu2(subMenu1);
			
	} // end of constructor
	
	/**
	 * The source is compared by reference to the two stored items, so an event from any other
	 * source is ignored.
	 */
	public void actionPerformed(ActionEvent ae) {
		
    	//Retrieve the source of the ActionEvent:
    	if(ae.getSource() == rbMenuItem1) {
    	
    		// store the count results visibility setting
    		Config config = Config.GetInstance();
    		config.SetCountRef(false);
    	
    		// removing count results display from table
    		D_CountResults.GetInstance().SetVisibility(false);
    	
    		D_Shoe.GetDBInstance().SetVisible(false);
       	    	
    		// setting flag for status display change
    		D_StatusArea.GetInstance().SetCountRefIndctr(D_StatusArea.COUNT_OFF);
       	
    	} else if (ae.getSource() == rbMenuItem2) {
    	
    		// store the count results visibility setting
    		Config config = Config.GetInstance();
    		config.SetCountRef(true);
    	
    		// change to count display
    		// updating display to correct values
			D_CountResults.GetInstance().UpdateDisplay();
    		// The values are refreshed before the display is shown, so it does not appear with
    		// stale numbers.
    		D_CountResults.GetInstance().SetVisibility(true);
    	
    		D_Shoe.GetDBInstance().SetVisible(true);
       	
    		// setting flag for status display change
    		D_StatusArea.GetInstance().SetCountRefIndctr(D_StatusArea.COUNT_ON);
        	
    	} 
                
	}

}
