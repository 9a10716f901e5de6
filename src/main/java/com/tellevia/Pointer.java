/*
 * Places one pointer image on the table's pointer layer and moves or shows it on request. The
 * label is built hidden at the origin on the first GetInstance call. The location setters update
 * cached static coordinates and then move the label, so setting one axis keeps the other.
 */
package com.tellevia;

import com.melrovo.D_Table;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class Pointer {

    private static Pointer instance = null;
    
    private final static D_Table table = D_Table.GetInstance();
    
    /**
     * Relative file path; ImageIcon(String) reads it from the file system relative to the working
     * directory.
     */
    private static final String pointerFacePath = "com/icons/pointer.gif";
 
    private static final ImageIcon myPointerIcon = new ImageIcon(pointerFacePath);
    private static final JLabel pointerLabel = new JLabel(myPointerIcon);
    
    private static int cardXLoc = 0;
    private static int cardYLoc = 0;
    
    protected Pointer() {

        // The label's size is taken from the loaded icon.
        pointerLabel.setBounds(cardXLoc, cardYLoc, myPointerIcon.getIconWidth(), myPointerIcon.getIconHeight());
        pointerLabel.setVisible(false);

        table.AddObjectToPane(1, pointerLabel, D_Table.DF_POINTER_LR); 
      }

    public static synchronized Pointer GetInstance() {
        if (instance == null) {
            instance = new Pointer();
          }
          return instance;
    }
  
    public void SetLocation(int xLoc, int yLoc) {
      cardXLoc = xLoc;
      cardYLoc = yLoc;
      
      pointerLabel.setLocation(cardXLoc, cardYLoc);
    }
    
    public void SetXLocation(int xLoc) {
      cardXLoc = xLoc;
      
      pointerLabel.setLocation(cardXLoc, cardYLoc);
    }

    public void SetYLocation(int yLoc) {
      cardYLoc = yLoc;
      
      pointerLabel.setLocation(cardXLoc, cardYLoc);
    }    
    
    public int GetXLocation() {
      return cardXLoc;
    }
      
    public int GetYLocation() {
      return cardYLoc;
    }
    
    public void SetVisible(boolean visibility) {
        if (pointerLabel.isVisible() != visibility) {
          pointerLabel.setVisible(visibility);
        }
        
    }
    
    /**
     * Returns the live label, so callers can change it directly.
     */
    public JLabel GetCardJLabel() {
      return pointerLabel;
    }
}
