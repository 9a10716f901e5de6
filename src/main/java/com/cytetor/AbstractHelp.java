/*
 * Builds a closable internal frame whose content panel holds a word-wrapped text area inside a
 * scroll pane; a subclass's Configure then supplies the title, bounds and text, and places the
 * frame.
 */
package com.cytetor;

import com.melrovo.D_Table;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public abstract class AbstractHelp {
	protected D_Table table;
	protected JTextArea textLabel;
	protected JInternalFrame internalFrame = new JInternalFrame();
	protected JScrollPane scrollPane;
	protected JPanel tpanel;
	
	public AbstractHelp(){
		internalFrame.setClosable(true);
		internalFrame.setBackground(Color.lightGray);
		// Internal frames start hidden, so without this call the frame would not show once it is
		// added to a pane.
		internalFrame.setVisible(true);
		tpanel = new JPanel();
		tpanel.setLayout(new BorderLayout());
		internalFrame.getContentPane().add(tpanel);
		
		
		textLabel = new JTextArea();
		textLabel.setVisible(true);
		textLabel.setLineWrap(true);
		textLabel.setWrapStyleWord(true);
		textLabel.setBackground(Color.BLUE);
		textLabel.setForeground(Color.GREEN);
		textLabel.setFocusable(false);
		
		// Setup the scroll pane
		scrollPane = new JScrollPane();
		scrollPane.getViewport().add(textLabel);
		tpanel.add(scrollPane, BorderLayout.CENTER);
	}
	
	public abstract void Configure();
}
