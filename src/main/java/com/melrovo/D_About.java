package com.melrovo;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTextArea;

/*
  This class displays the AboutPage dialog box.
 */

public class D_About {
    // instance variables
    private static JLayeredPane layeredPane1;
    /**
     * Static, so each new D_About replaces the references left by the previous one; they are read
     * only inside the constructor.
     */
    private static JLabel  iconLabel;
    private static JTextArea textLabel_1,textLabel_2;

    public D_About() {
        // create an internal frame
        JInternalFrame aboutPage = new JInternalFrame();
        aboutPage.setTitle("ABOUT PAGE");
        aboutPage.setClosable(true);
        // Fixed position and a 343 by 310 size; the text areas below are each 324 wide from x 5,
        // so they fit inside this width.
        aboutPage.setBounds(250, 50, 343, 310);
        aboutPage.setBackground(Color.lightGray);
        aboutPage.setVisible(true);

        // create a layered panel and add the image icon
        // and two text fields to it
        layeredPane1 = new JLayeredPane();

        // The string is a file path resolved against the working directory, not a classpath
        // resource; if the file cannot be loaded the icon reports a width and height of -1, which
        // then become the label's size.
        ImageIcon icon = new ImageIcon("com/icons/logo_hexagon.gif");
        iconLabel = new JLabel();
        iconLabel.setVisible(true);
        iconLabel.setIcon(icon);
        iconLabel.setBounds(5, 5, icon.getIconWidth(), icon.getIconHeight());
        layeredPane1.add(iconLabel, JLayeredPane.MODAL_LAYER);

        textLabel_1 = new JTextArea();
        textLabel_1.setText("     \n" +
           "                Royal Doyle Blackjack ver 2.1\n" +
           "                           Copyright 2006\n" +
           "                          All right reserved\n" +
           "\n" +
           " Royal Doyle Blackjack is protected by copyright.\n" +
           " Unauthorized reproduction or distribution of this program,\n" +
           " or any portion of it, may result in severe civil and\n" +
           " criminal penalties and will be prosecuted to the maximum\n" +
           " extent possible under law.");
        // JLayeredPane has no layout manager, so every child needs explicit bounds; this area
        // spans y 100 to 185, and the second starts just after it at 190.
        textLabel_1.setBounds(5, 100, 324, 85);
        textLabel_1.setFont(new Font(null, Font.BOLD, 14));
        textLabel_1.setVisible(true);
        layeredPane1.add(textLabel_1, JLayeredPane.MODAL_LAYER);

        textLabel_2 = new JTextArea();
        textLabel_2.setText("Royal Doyle Blackjack is protected by copyright.  " +
           "Unauthorized reproduction or distribution of this program, or any " +
           "portion of it, may result in severe civil and criminal penalties " +
           "and will be prosecuted to the maximum extent possible under law.");
        textLabel_2.setBounds(5, 190, 324, 83);
        // Wrapping is turned on here because this text is one long line, while the first area
        // relies on its own embedded line breaks.
        textLabel_2.setLineWrap(true);
        textLabel_2.setWrapStyleWord(true);
        textLabel_2.setFont(new Font(null, Font.PLAIN, 12));
        textLabel_2.setVisible(true);
        layeredPane1.add(textLabel_2, JLayeredPane.MODAL_LAYER);

	aboutPage.setLayeredPane(layeredPane1);

	// The frame only becomes part of the table once it is handed over here, after all its children
	// are in place.
	D_Table table = D_Table.GetInstance();
        table.AddObjectToPane(1,
                              aboutPage,
                              JLayeredPane.MODAL_LAYER);
    } // end of D_About constructor
} // end of D_About class
