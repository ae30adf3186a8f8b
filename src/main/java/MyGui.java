/*
 * Builds a Swing window with five tabs, each a form that runs one cryptographic operation on
 * files: DES and AES ciphers, RSA, signatures and MACs. Checkbox listeners store each choice in an
 * int field, where -1 means nothing chosen, and uncheck sibling boxes so each group acts as a
 * single choice. Each AVVIA listener checks those fields and previews the input file. It then
 * calls the matching method on the crypto classes, writes the result to the typed paths and
 * previews it. Failures show in a red label under the form. The constructor must create the tab
 * panels before the per-tab builders fill them.
 */
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Every widget and every selection value is an instance field, so the inner listener classes can
 * read and change them directly without being passed references.
 */
public class MyGui extends JFrame {
	/**
	 * One panel per tab, in the same order as algoritms; PanelScegliAlgoritm creates them, and
	 * initGuiDes through initGuiMac fill indexes 0 to 4 in turn.
	 */
	private JPanel panelAlgoritm[];
	/**
	 * Tab titles; the length sizes panelAlgoritm, but tabs and panels are still created by five
	 * explicit index statements, so a sixth name here would also need its own panel, tab call and
	 * init method.
	 */
	private String algoritms[] = {"DES", "AES", "RSA", "Firma", "MAC"};
	
//////////////////////////dichiarazione barra menu'
	
	private JMenuBar menubar;
	private JMenu file;
	private JMenuItem exit;
	
//////////////////////////codice bottoni del panel DES

	private JPanel panelDes1;

	private JPanel panelDes2;
	private JLabel selBitDes;
	private JLabel selCodDecDes;
	private JLabel selPadDes;
	private JLabel selCbcEcbDes;
	private JCheckBox des56Bit;
	private JCheckBox des168Bit;
	private JCheckBox cbCodDes;
	private JCheckBox cbDecDes;
	private JCheckBox cbPadDes;
	private JCheckBox cbCbcDes;
	private JCheckBox cbEcbDes;
	/**
	 * Key size choice set by eventSelBitDes: -1 none, 0 for the 8-character box (the ...56 methods
	 * and genKey56), 1 for the 24-character box (the ...168 methods and genKey168).
	 */
	private int valDesBit = -1;
	/**
	 * Direction set by eventSelCDDes: -1 none, 0 encode, 1 decode.
	 */
	private int valDesCodDec = -1;
	/**
	 * Starts at 0 rather than -1 because an unchecked padding box is a valid choice that selects
	 * the NPad variants; eventSelPadDes sets it to 1 while the box is checked.
	 */
	private int valDesPad = 0;
	/**
	 * Mode set by eventSelCEDes: -1 none, 0 CBC, 1 ECB.
	 */
	private int valDesCbcEcb = -1;
	private JLabel labelDes1;
	private JTextField pathInputDesFile;
	private JTextField pathOutputDesFile;
	private JTextField pathIVDesFile;
	private JLabel labelTextDes1;
	private JLabel labelTextDes2;
	private JLabel labelTextDes3;
	private JLabel intFIDes;
	private JLabel intFODes;
	private JLabel fileInputDes;
	private JLabel fileOutputDes;
	private JButton buttonAvviaDes;
	/**
	 * Red status label in the lower panel; cleared at the start of a run and on success, and
	 * filled with either a fixed message or an exception message on failure.
	 */
	private JLabel erroreDes; 
	private JPasswordField passwordDes;
	
//////////////////////////codice bottoni del panel AES	
	
	private JPanel panelAes1;
	private JPanel panelAes2;
	private JLabel selCodDecAes;
	private JLabel selAlgAes;
	private JLabel selPadAes;
	private JCheckBox cbCodAes;
	private JCheckBox cbDecAes;
	private JCheckBox cbCbcAes;
	private JCheckBox cbEcbAes;
	private JCheckBox cbPadAes;
	/**
	 * Direction: -1 none, 0 encode, 1 decode.
	 */
	private int valCodDecAes = -1;
	/**
	 * Mode: -1 none, 0 CBC, 1 ECB.
	 */
	private int valAlgAes = -1;
	/**
	 * 0 without padding, 1 with; defaults to 0 so an unchecked box is a valid choice and
	 * eventAvviaAes does not test it.
	 */
	private int valPadAes = 0;
	private JButton buttonAvviaAes;
	private JLabel erroreAes;
	private JLabel intFIAes;
	private JLabel intFOAes;
	private JLabel fileInputAes;
	private JLabel fileOutputAes;
	private JTextField pathPasswordAes;
	private JTextField pathInputAesFile;
	private JTextField pathOutputAesFile;
	private JTextField pathIVAesFile;
	private JLabel labelPassAes;
	private JLabel labelPathInAes;
	private JLabel labelPathOutAes;
	private JLabel labelPathIVAes;
	private JLabel labelGenKeyAes;
	private JButton buttonGenKeyAes;
	private JTextField pathGenKeyAes;

//////////////////////////codice bottoni del panel RSA	
	
	private JPanel panelRsa1;
	private JPanel panelRsa2;
	private JLabel selCodDecRsa;
	private JLabel selAlgRsa;
	private JCheckBox cbCodRsa;
	private JCheckBox cbDecRsa;
	private JCheckBox cbPadRsa;
	private JCheckBox cbSha1Rsa;
	private JCheckBox cbSha256Rsa;
	/**
	 * Direction: -1 none, 0 encrypt with a public key, 1 decrypt with a private key.
	 */
	private int valRsaCodDec = -1;
	/**
	 * Padding scheme set by eventSelAlgRsa: -1 none, 0 PKCS1, 1 OAEP with SHA-1, 2 OAEP with
	 * SHA-256.
	 */
	private int valRsaAlg = -1;
	private JButton buttonAvviaRsa;
	private JLabel erroreRsa;
	private JLabel intFIRsa;
	private JLabel intFORsa;
	private JLabel fileInputRsa;
	private JLabel fileOutputRsa;
	private JTextField pathPasswordRsa;
	private JTextField pathInputRsaFile;
	private JTextField pathOutputRsaFile;
	private JLabel labelPassRsa;
	private JLabel labelPathInRsa;
	private JLabel labelPathOutRsa;
	private JLabel labelGenKeyRsa;
	private JButton buttonGenKeyRsa;
	private JTextField pathGenKeyRsa;
	
//////////////////////////codice bottoni del panel Firma	
	
	private JPanel panelDsa1;
	private JPanel panelDsa2;
	private JLabel selFVDsa;
	private JCheckBox cbFirDsa;
	private JCheckBox cbVerDsa;
	/**
	 * -1 none, 0 sign, 1 verify.
	 */
	private int valDsaFV = -1;
	private JButton buttonAvviaDsa;
	private JLabel erroreDsa;
	/**
	 * Verification result label, placed in the upper form panel rather than in the lower status
	 * panel; green text for a valid signature, red otherwise.
	 */
	private JLabel verificaDsa;
	private JLabel intFIDsa;
	private JLabel intFFDsa;
	private JLabel fileInputDsa;
	private JLabel fileFirmaDsa;
	private JTextField pathPasswordDsa;
	private JTextField pathInputDsaFile;
	private JTextField pathFirmaDsaFile;
	private JLabel labelPassDsa;
	private JLabel labelPathInDsa;
	private JLabel labelPathFirDsa;
	private JLabel labelGenKeyDsa;
	private JButton buttonGenKeyDsa;
	private JTextField pathGenKeyDsa;
	
//////////////////////////codice bottoni del panel Mac	
	
	private JPanel panelMac1;
	private JPanel panelMac2;
	private JLabel selFVMac;
	private JLabel selAlgMac;
	private JCheckBox cbFirMac;
	private JCheckBox cbVerMac;
	private JCheckBox cbSha1Mac;
	private JCheckBox cbSha256Mac;
	/**
	 * -1 none, 0 produce a MAC, 1 verify one.
	 */
	private int valMacFV = -1;
	/**
	 * -1 none, 0 for the HMAC-SHA1 methods, 1 for the HMAC-SHA256 methods; it is also required
	 * before a MAC key can be generated.
	 */
	private int valMacAlg = -1;
	private JButton buttonAvviaMac;
	private JLabel erroreMac;
	private JLabel verificaMac;
	private JLabel intFIMac;
	private JLabel intFFMac;
	private JLabel fileInputMac;
	private JLabel fileFirmaMac;
	private JTextField pathPasswordMac;
	private JTextField pathInputMacFile;
	private JTextField pathFirmaMacFile;
	private JLabel labelPassMac;
	private JLabel labelPathInMac;
	private JLabel labelPathFirMac;
	private JLabel labelGenKeyMac;
	private JButton buttonGenKeyMac;
	private JTextField pathGenKeyMac;
	
	
	/**
	 * Order matters: PanelScegliAlgoritm allocates panelAlgoritm, and each initGui method
	 * dereferences one entry of it, so calling them earlier would throw NullPointerException.
	 * creaFinestra runs last, so the frame is shown only after every component exists.
	 */
	public MyGui() {
		// A 1x1 grid makes the single tabbed pane fill the whole content area.
		setLayout(new GridLayout(1, 1));
		menu();
		PanelScegliAlgoritm();
		initGuiDes();
		initGuiAes();
		initGuiRsa();
		initGuiDsa();
		initGuiMac();
		creaFinestra();
	}

	public void creaFinestra() {
		// Closing the window ends the JVM, just like the Exit menu item.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setVisible(true);
		setSize(1000, 650);
		setTitle("CRITTOGRAFIA - Progetto di Sicurezza - Marco Bellini");
	}
	
	
	/////////////////////menu
	
	public void menu() {
		menubar = new JMenuBar();
		// The bar is installed on the frame first and filled afterwards; it appears when
		// creaFinestra makes the frame visible.
		setJMenuBar(menubar);
		
		file = new JMenu("File");
		menubar.add(file);
		
		exit = new JMenuItem("Exit");
		file.add(exit);
		
		// One listener instance, since Exit is the only item in the menu.
		eventMenu e= new eventMenu();
		exit.addActionListener(e);
	}
	
	public class eventMenu implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e) {
			// Ends the whole process with status 0 straight away, without any confirmation or
			// cleanup step.
			System.exit(0);
		}
	}
	
	//////////////////tab
	
	public void PanelScegliAlgoritm(){
		JTabbedPane tabbedPane= new JTabbedPane();
		// Length follows algoritms, which has five names, matching the five explicit indexes used
		// below.
		panelAlgoritm = new JPanel[algoritms.length];
		
		panelAlgoritm[0]= new JPanel();
		panelAlgoritm[1]= new JPanel();
		panelAlgoritm[2]= new JPanel();
		panelAlgoritm[3]= new JPanel();
		panelAlgoritm[4]= new JPanel();
		
		tabbedPane.addTab(algoritms[0], null,panelAlgoritm[0],"");
		// Each mnemonic binds one of the keys 1 to 5 to tabs 0 to 4 for keyboard switching.
		tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
		tabbedPane.addTab(algoritms[1], null,panelAlgoritm[1],"");
		tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
		tabbedPane.addTab(algoritms[2], null,panelAlgoritm[2],"");
		tabbedPane.setMnemonicAt(2, KeyEvent.VK_3);
		tabbedPane.addTab(algoritms[3], null,panelAlgoritm[3],"");
		tabbedPane.setMnemonicAt(3, KeyEvent.VK_4);
		tabbedPane.addTab(algoritms[4], null,panelAlgoritm[4],"");
		tabbedPane.setMnemonicAt(4, KeyEvent.VK_5);
		
		// Each tab gets its own header color; the lower status panels of all five tabs are set to
		// white in their init methods.
		tabbedPane.setBackgroundAt(0, Color.white);
        tabbedPane.setBackgroundAt(1, Color.green);
        tabbedPane.setBackgroundAt(2, Color.yellow);
        tabbedPane.setBackgroundAt(3, Color.orange);
        tabbedPane.setBackgroundAt(4, Color.red);
        
        // Added to the frame's content pane, where the 1x1 GridLayout set in the constructor
        // stretches it to full size.
        add(tabbedPane);
	}
	
	///////////////////////////////////////////////////////////DES
	
	
	private void initGuiDes() {
		panelAlgoritm[0].setLayout(new GridLayout(2,1));	//suddivido il pannello dell'algoritmo Des in due, alto e basso
		
		panelDes1= new JPanel();
		panelDes1.setLayout(new GridBagLayout());
		// One constraints object is reused for every control; GridBagLayout copies the constraints
		// when a component is added, so changing gridx and gridy afterwards only affects later
		// additions.
		GridBagConstraints c= new GridBagConstraints();
		
		//////////////////////////////////////////////scegliDes
		
		c.fill= GridBagConstraints.HORIZONTAL;
		// Rows of the upper DES form: 0 key size, 1 padding, 2 mode, 3 password, 4 direction, 5 IV
		// path, 6 input path, 7 output path, with AVVIA in column 2 of row 7.
		c.gridx=0;
		c.gridy=0;
		
		selBitDes= new JLabel("Scegli la lunghezza della password: ");
		panelDes1.add(selBitDes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=0;
		
		// Checking this box sets valDesBit to 0, which routes every run to the DesCrypto ...56
		// methods and to genKey56.
		des56Bit=new JCheckBox("64 bit (8 Caratteri)");
		panelDes1.add(des56Bit, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=0;
		
		des168Bit=new JCheckBox ("192 bit (24 Caratteri)");
		panelDes1.add(des168Bit, c);
		
		// Both size boxes share one listener, which tells them apart by event source.
		eventSelBitDes eSBD= new eventSelBitDes();
		des56Bit.addActionListener(eSBD);
		des168Bit.addActionListener(eSBD);
		
		////////////////////////////////////////////////selPaddingDes
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=1;
		
		selPadDes= new JLabel("Seleziona se usare PKCS5Padding: ");
		panelDes1.add(selPadDes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=1;
		
		cbPadDes=new JCheckBox("");
		panelDes1.add(cbPadDes, c);
				
		eventSelPadDes eSPD= new eventSelPadDes();
		cbPadDes.addActionListener(eSPD);
		
		////////////////////////////////////////////////selezionaCbcEcbDes

		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=2;
		
		selCbcEcbDes = new JLabel("Scegli se usare la codifica CBC o ECB: ");
		panelDes1.add(selCbcEcbDes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=2;
		
		cbCbcDes=new JCheckBox ("CBC");
		panelDes1.add(cbCbcDes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=2;
		
		cbEcbDes=new JCheckBox ("ECB");
		panelDes1.add(cbEcbDes, c);
		
		//////////////////////////////////////////////eventCbcEcbDes
		
		eventSelCEDes eSCED= new eventSelCEDes();
		cbCbcDes.addActionListener(eSCED);
		cbEcbDes.addActionListener(eSCED);
		
		
		//////////////////////////////////////contenutoDes
		
		////////////////////////////////password

		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=3;
		
		labelDes1= new JLabel("Inserisci la password: ");
		panelDes1.add(labelDes1, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=3;
		
		// Its text is read when AVVIA is pressed and passed to genKey56 or genKey168 according to
		// valDesBit.
		passwordDes= new JPasswordField(16);
		panelDes1.add(passwordDes, c);
				
		////////////////////////////////////selezionaDec
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=4;
		
		selCodDecDes= new JLabel("Scegli se Codificare o Decodificare: ");
		panelDes1.add(selCodDecDes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=4;
		
		cbCodDes= new JCheckBox("Codificare");
		panelDes1.add(cbCodDes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=4;
		
		cbDecDes= new JCheckBox("Decodificare");
		panelDes1.add(cbDecDes, c);
		
		///////////////////////////////////////////////eventDec
		
		eventSelCDDes eSCDD= new eventSelCDDes();
		cbCodDes.addActionListener(eSCDD);
		cbDecDes.addActionListener(eSCDD);
		
		/////////////////////////////////pathIVDes
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=5;
		
		labelTextDes3= new JLabel("Inserisci il path dell'IV: ");
		panelDes1.add(labelTextDes3, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=5;
		
		// The IV path is read when decoding in CBC mode and written when encoding in CBC mode; ECB
		// runs ignore it. The initial text is a directory prefix that the user completes with a
		// file name.
		pathIVDesFile= new JTextField("C://prova/Des/",16);
		panelDes1.add(pathIVDesFile, c);
		
		///////////////////////////////pathDes
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=6;
		
		labelTextDes1= new JLabel("Inserisci il path del file di input: ");
		panelDes1.add(labelTextDes1, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=6;
		
		pathInputDesFile= new JTextField("C://prova/Des/",16);
		panelDes1.add(pathInputDesFile, c);
		
		///////////////////////////////pathDesOut
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=7;
		
		labelTextDes2= new JLabel("Inserisci il path del file di output: ");
		panelDes1.add(labelTextDes2, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=7;
		
		pathOutputDesFile= new JTextField("C://prova/Des/",16);
		panelDes1.add(pathOutputDesFile, c);
		
		//////////////////////////////////BottoneDes
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=7;
		
		buttonAvviaDes= new JButton("AVVIA");
		panelDes1.add(buttonAvviaDes, c);
		
		///////////////bottoneDes
		
		eventAvviaDes eAD= new eventAvviaDes();
		buttonAvviaDes.addActionListener(eAD);
		
		//////////////////////////////////////////fine contenutoDes
		panelAlgoritm[0].add(panelDes1);
		// Lower status panel: the error label in row 0, the input caption and preview in column 0
		// and the output caption and preview in column 1 of rows 1 and 2.
		GridBagConstraints g= new GridBagConstraints();
		panelDes2= new JPanel();
		panelDes2.setLayout(new GridBagLayout());
		
		//////////////////////////////////////errore Des
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=0;
		g.gridy=0;
		erroreDes= new JLabel("");
		panelDes2.add(erroreDes,g);
		// Only the text of this label changes later; its red color is fixed here.
		erroreDes.setForeground(Color.red);
		
		//////////////////////////////////////inputFileDes

		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx= 0;
		g.gridy= 1;
		intFIDes = new JLabel();
		panelDes2.add(intFIDes, g);
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=0;
		g.gridy=2;
		fileInputDes=new JLabel();
		panelDes2.add(fileInputDes,g);
		
		//////////////////////////////////////outputFileDes

		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx= 1;
		g.gridy= 1;
		intFODes = new JLabel();
		panelDes2.add(intFODes, g);
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=1;
		g.gridy=2;
		fileOutputDes = new JLabel();
		panelDes2.add(fileOutputDes, g);
		panelAlgoritm[0].add(panelDes2);
		//////////////////////////////////////////////////////////////fineDes

		panelDes2.setBackground(Color.white);
		
		
	}
	
	
	//////////////////////////////////////////////////////eventDes
	
	
	public class eventSelBitDes implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Calling setSelected from code does not fire an action event, so the sibling's
			// listener does not run and the value is set here from the clicked box alone. Example:
			// with the 8-character box checked, clicking the 24-character box clears the first box
			// and sets valDesBit to 1; clicking it again sets -1.
			Object ob = e.getSource();
			if (ob==des56Bit){
				des168Bit.setSelected(false);
				if (des56Bit.isSelected()){
					valDesBit=0;
				} else valDesBit=-1;
			}
			if(ob==des168Bit){
				des56Bit.setSelected(false);
				if (des168Bit.isSelected()){
					valDesBit=1;
				} else valDesBit=-1;
			}
		}
		
	}
	
	public class eventSelPadDes implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Padding is an independent on/off choice, so there is no sibling box to clear.
			if (cbPadDes.isSelected()){
				valDesPad=1;
			} else valDesPad=0;
		}
		
	}
	
	public class eventSelCEDes implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Same single-choice pattern as eventSelBitDes: 0 for CBC, 1 for ECB, -1 when the
			// clicked box ends up unchecked.
			Object ob = e.getSource();
			if (ob==cbCbcDes){
				cbEcbDes.setSelected(false);
				if (cbCbcDes.isSelected()){
					valDesCbcEcb=0;
				} else valDesCbcEcb=-1;
			}
			if(ob==cbEcbDes){
				cbCbcDes.setSelected(false);
				if (cbEcbDes.isSelected()){
					valDesCbcEcb=1;
				} else valDesCbcEcb=-1;
			}
		}
		
	}
	
	
	public class eventSelCDDes implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Same single-choice pattern: 0 for encode, 1 for decode, -1 when the clicked box ends
			// up unchecked.
			Object ob = e.getSource();
			if (ob==cbCodDes){
				cbDecDes.setSelected(false);
				if (cbCodDes.isSelected()){
					valDesCodDec=0;
				} else valDesCodDec=-1;
			}
			if(ob==cbDecDes){
				cbCodDes.setSelected(false);
				if (cbDecDes.isSelected()){
					valDesCodDec=1;
				} else valDesCodDec=-1;
			}
		}
		
	}
	
	public class eventAvviaDes implements ActionListener {
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Padding is not tested because it is always 0 or 1; the other three choices must each
			// be made. If one is missing, every preview is cleared and no file is read or written.
			if(valDesBit==-1 || valDesCodDec==-1 || valDesCbcEcb==-1){
				erroreDes.setText("errore di inserimento dei parametri");
				fileInputDes.setText("");
				intFIDes.setText("");
				fileOutputDes.setText("");
				intFODes.setText("");
			} else {
				erroreDes.setText("");
				// This first try only fills the input preview. If reading fails it sets a message,
				// and the second try below still runs; if that one also fails, its catch replaces
				// the message.
				try {
					String str= UtilityFile.fileToStringLabel(pathInputDesFile.getText());
					erroreDes.setText("");
					intFIDes.setText("file di input: ");
					fileInputDes.setText(str);
					// Blue marks the input preview, and green marks the output preview.
					fileInputDes.setForeground(Color.blue);
				} catch (IOException e1){
					erroreDes.setText("file di input non valido");
					fileInputDes.setText("");
					intFIDes.setText("");
					fileOutputDes.setText("");
					intFODes.setText("");
				} 
				try{
					// Exactly one of the sixteen branches below matches, since after the guard the
					// four fields each hold 0 or 1 (2x2x2x2). CBC encoding returns a CBCCrypto in
					// risultatoCBC; every other case returns plain bytes in risultatoB.
					byte [] risultatoB=null;
					CBCCrypto risultatoCBC= null;
					// Example: 8-character key, encode, CBC, padding gives (0,0,0,1), so
					// encCbc56Pad gets the input file's bytes and a key derived from the password.
					if (valDesBit==0 && valDesCodDec==0 && valDesCbcEcb==0 && valDesPad==1){
						risultatoCBC= DesCrypto.encCbc56Pad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey56(passwordDes.getText()));
					}
					if (valDesBit==1 && valDesCodDec==0 && valDesCbcEcb==0 && valDesPad==1){
						risultatoCBC= DesCrypto.encCbc168Pad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey168(passwordDes.getText()));
					}
					if (valDesBit==0 && valDesCodDec==1 && valDesCbcEcb==0 && valDesPad==1){
						// CBC decoding reads the IV back from the IV path, where an earlier CBC
						// encode wrote it.
						risultatoB= DesCrypto.decCbc56Pad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),UtilityFile.leggiFileInputStream(pathIVDesFile.getText()),DesCrypto.genKey56(passwordDes.getText()));
					}
					if (valDesBit==1 && valDesCodDec==1 && valDesCbcEcb==0 && valDesPad==1){
						risultatoB= DesCrypto.decCbc168Pad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),UtilityFile.leggiFileInputStream(pathIVDesFile.getText()),DesCrypto.genKey168(passwordDes.getText()));
					}
					if (valDesBit==0 && valDesCodDec==0 && valDesCbcEcb==1 && valDesPad==1){
						risultatoB= DesCrypto.encEcb56Pad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey56(passwordDes.getText()));
					}
					if (valDesBit==1 && valDesCodDec==0 && valDesCbcEcb==1 && valDesPad==1){
						risultatoB= DesCrypto.encEcb168Pad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey168(passwordDes.getText()));
					}
					if (valDesBit==0 && valDesCodDec==1 && valDesCbcEcb==1 && valDesPad==1){
						risultatoB= DesCrypto.decEcb56Pad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey56(passwordDes.getText()));
					}
					if (valDesBit==1 && valDesCodDec==1 && valDesCbcEcb==1 && valDesPad==1){
						risultatoB= DesCrypto.decEcb168Pad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey168(passwordDes.getText()));
					}
					// The same eight combinations again with valDesPad 0, calling the NPad
					// variants.
					if (valDesBit==0 && valDesCodDec==0 && valDesCbcEcb==0 && valDesPad==0){
						risultatoCBC= DesCrypto.encCbc56NPad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey56(passwordDes.getText()));
					}
					if (valDesBit==1 && valDesCodDec==0 && valDesCbcEcb==0 && valDesPad==0){
						risultatoCBC= DesCrypto.encCbc168NPad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey168(passwordDes.getText()));
					}
					if (valDesBit==0 && valDesCodDec==1 && valDesCbcEcb==0 && valDesPad==0){
						risultatoB= DesCrypto.decCbc56NPad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),UtilityFile.leggiFileInputStream(pathIVDesFile.getText()),DesCrypto.genKey56(passwordDes.getText()));
					}
					if (valDesBit==1 && valDesCodDec==1 && valDesCbcEcb==0 && valDesPad==0){
						risultatoB= DesCrypto.decCbc168NPad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),UtilityFile.leggiFileInputStream(pathIVDesFile.getText()),DesCrypto.genKey168(passwordDes.getText()));
					}
					if (valDesBit==0 && valDesCodDec==0 && valDesCbcEcb==1 && valDesPad==0){
						risultatoB= DesCrypto.encEcb56NPad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey56(passwordDes.getText()));
					}
					if (valDesBit==1 && valDesCodDec==0 && valDesCbcEcb==1 && valDesPad==0){
						risultatoB= DesCrypto.encEcb168NPad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey168(passwordDes.getText()));
					}
					if (valDesBit==0 && valDesCodDec==1 && valDesCbcEcb==1 && valDesPad==0){
						risultatoB= DesCrypto.decEcb56NPad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey56(passwordDes.getText()));
					}
					if (valDesBit==1 && valDesCodDec==1 && valDesCbcEcb==1 && valDesPad==0){
						risultatoB= DesCrypto.decEcb168NPad(UtilityFile.leggiFileInputStream(pathInputDesFile.getText()),DesCrypto.genKey168(passwordDes.getText()));
					}
					// After the dispatch, only one of the two result variables is non-null.
					if(risultatoB!= null){
					UtilityFile.creaFileOutputStream(pathOutputDesFile.getText(), risultatoB);
					}
					if(risultatoCBC!= null){
						UtilityFile.creaFileOutputStream(pathOutputDesFile.getText(), risultatoCBC.getCritto());
						// CBC encoding writes two files: the getCritto bytes go to the output path
						// and the getIV bytes go to the IV path.
						UtilityFile.creaFileOutputStream(pathIVDesFile.getText(), risultatoCBC.getIV());
					}
					erroreDes.setText("");
					intFODes.setText("file di output: ");
					// The output preview is read back from the file just written, not built from
					// the bytes in memory.
					fileOutputDes.setText(UtilityFile.fileToStringLabel(pathOutputDesFile.getText()));
					fileOutputDes.setForeground(Color.green);
				} catch (Exception e1){
					// A failure in reading, key derivation, the cipher call or writing ends here;
					// the exception message is shown and both previews are cleared.
					erroreDes.setText(e1.getMessage());
					fileInputDes.setText("");
					intFIDes.setText("");
					fileOutputDes.setText("");
					intFODes.setText("");
				} 
			} 
		}
	}
	
	//////////////////////////////fineEventDes
	
	
	////////////////////////////////////////////////////////////////////////////////////////////AES

	
	private void initGuiAes() {
		// Same two-row split as the DES tab, with the form on top and the status panel below.
		panelAlgoritm[1].setLayout(new GridLayout(2,1));
		
		panelAes1 = new JPanel();
		panelAes1.setLayout(new GridBagLayout());
		GridBagConstraints c= new GridBagConstraints();
		
		//////////////////////////////////////////scegliAes
		
		c.fill= GridBagConstraints.HORIZONTAL;;
		// Rows: 0 mode, 1 padding, 2 key generation path and button, 3 direction, 4 key path, 5 IV
		// path, 6 input path, 7 output path, and AVVIA alone in column 2 of row 8.
		c.gridx=0;
		c.gridy=0;
		
		selAlgAes =new JLabel("Scegli se usare CBC o ECB: ");
		panelAes1.add(selAlgAes,c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=0;
		
		cbCbcAes = new JCheckBox("CBC");
		panelAes1.add(cbCbcAes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=0;
		
		cbEcbAes = new JCheckBox("ECB");
		panelAes1.add(cbEcbAes, c);
		
		eventSelAlgAes eSAA= new eventSelAlgAes();
		cbCbcAes.addActionListener(eSAA);
		cbEcbAes.addActionListener(eSAA);
		
		////////////////////////////////////////////padding
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=1;
		
		selPadAes= new JLabel("Seleziona se usare PKCS5Padding: ");
		panelAes1.add(selPadAes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=1;
		
		cbPadAes=new JCheckBox("");
		panelAes1.add(cbPadAes, c);
		
		eventSelPadAes eSPA= new eventSelPadAes();
		cbPadAes.addActionListener(eSPA);
		
		//////////////////////////////////GeneraKeyAES

		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=2;
		
		labelGenKeyAes= new JLabel("Genera la chiave (inserisci path): ");
		panelAes1.add(labelGenKeyAes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=2;
		
		// Path handed to AesCrypto.genKey by eventGenKeyAes. The key path field in row 4 is
		// separate, so a newly generated key is only used once its path is also typed there.
		pathGenKeyAes= new JTextField("C://prova/Aes/",16);
		panelAes1.add(pathGenKeyAes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=2;
		
		buttonGenKeyAes= new JButton("Genera Chiave");
		panelAes1.add(buttonGenKeyAes, c);
		
		//////////////////////////////////////eventGenKeyAes
		
		//////////////////////////addListener//////////////////////////////
		eventGenKeyAes eGKA= new eventGenKeyAes();
		buttonGenKeyAes.addActionListener(eGKA);
		
		//////////////////////////////////////selezionaCodeDec
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=3;
		
		selCodDecAes= new JLabel("Scegli se Codificare o Decodificare: ");
		panelAes1.add(selCodDecAes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=3;
		
		cbCodAes= new JCheckBox("Codifica");
		panelAes1.add(cbCodAes,c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=3;
		
		cbDecAes= new JCheckBox("Decodifica");
		panelAes1.add(cbDecAes, c);
		
		eventSelCDAes eSCDA= new eventSelCDAes();
		cbCodAes.addActionListener(eSCDA);
		cbDecAes.addActionListener(eSCDA);

		/////////////////path_password

		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=4;
		
		labelPassAes= new JLabel("Inserisci il path della kiave: ");
		panelAes1.add(labelPassAes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=4;
		
		// Key file path, read through UtilityFile.extractSecretKey with the algorithm name AES on
		// every AES run.
		pathPasswordAes=new JTextField("C://prova/Aes/",16);
		panelAes1.add(pathPasswordAes, c);
		
		//////////////////path_IV

		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=5;
		
		labelPathIVAes= new JLabel("Inserisci il path dell'IV: ");
		panelAes1.add(labelPathIVAes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=5;
		
		pathIVAesFile=new JTextField("C://prova/Aes/",16);
		panelAes1.add(pathIVAesFile, c);
		
		//////////////////////path_inputAES

		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=6;
		
		labelPathInAes= new JLabel("Inserisci il path del file di input: ");
		panelAes1.add(labelPathInAes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=6;
		
		pathInputAesFile=new JTextField("C://prova/Aes/",16);
		panelAes1.add(pathInputAesFile, c);
		
		///////////////////path_outputAes

		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=7;
		
		labelPathOutAes= new JLabel("Inserisci il path del file di output: ");
		panelAes1.add(labelPathOutAes, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=7;
		
		pathOutputAesFile=new JTextField("C://prova/Aes/",16);
		panelAes1.add(pathOutputAesFile, c);
		
		///////////bottoneAes

		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=8;
		
		buttonAvviaAes = new JButton("AVVIA");
		panelAes1.add(buttonAvviaAes, c);
		
		///////////////////event_bottone_AES
		
		eventAvviaAes eAA= new eventAvviaAes();
		buttonAvviaAes.addActionListener(eAA);
		
		////////////////////////////////////////fine_AES
		panelAlgoritm[1].add(panelAes1);
		
		GridBagConstraints g= new GridBagConstraints();
		panelAes2= new JPanel();
		panelAes2.setLayout(new GridBagLayout());
		
		//////////////////////////////errore_AES
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=0;
		g.gridy=0;
		erroreAes = new JLabel("");
		panelAes2.add(erroreAes,g);
		erroreAes.setForeground(Color.red);
		
		///////////////////////////////InputFileAES

		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx= 0;
		g.gridy= 1;
		intFIAes= new JLabel("");
		panelAes2.add(intFIAes, g);
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=0;
		g.gridy=2;
		fileInputAes= new JLabel("");
		panelAes2.add(fileInputAes,g);
		
		//////////////////////////////outputFileAES
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx= 1;
		g.gridy= 1;
		intFOAes= new JLabel("");
		panelAes2.add(intFOAes, g);
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=1;
		g.gridy=2;
		fileOutputAes= new JLabel("");
		panelAes2.add(fileOutputAes,g);
		panelAes2.setBackground(Color.white);
		panelAlgoritm[1].add(panelAes2);
	}
	
	
	/////////////////////eventAes
	
	public class eventSelCDAes implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Single choice between the two boxes: 0 encode, 1 decode, -1 when the clicked box
			// ends up unchecked.
			Object ob = e.getSource();
			if (ob==cbCodAes){
				cbDecAes.setSelected(false);
				if (cbCodAes.isSelected()){
					valCodDecAes=0;
				} else valCodDecAes=-1;
			}
			if(ob==cbDecAes){
				cbCodAes.setSelected(false);
				if (cbDecAes.isSelected()){
					valCodDecAes=1;
				} else valCodDecAes=-1;
			}
		}
		
	}
	
	public class eventSelPadAes implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Independent flag: 1 while checked, 0 otherwise.
			if (cbPadAes.isSelected()){
				valPadAes=1;
			} else valPadAes=0;
		}
		
	}
	
	public class eventSelAlgAes implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Single choice: 0 CBC, 1 ECB, -1 when the clicked box ends up unchecked.
			Object ob = e.getSource();
			if (ob==cbCbcAes){
				cbEcbAes.setSelected(false);
				if (cbCbcAes.isSelected()){
					valAlgAes=0;
				} else valAlgAes=-1;
			}
			if(ob==cbEcbAes){
				cbCbcAes.setSelected(false);
				if (cbEcbAes.isSelected()){
					valAlgAes=1;
				} else valAlgAes=-1;
			}
		}
		
	}
	
	public class eventGenKeyAes implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Needs no tab choices; only the key path is passed on. On success only the error
			// label is cleared, and on failure the message is shown and the previews are emptied.
			try {
				erroreAes.setText("");
				AesCrypto.genKey(pathGenKeyAes.getText());
			} catch (Exception e1){
				erroreAes.setText(e1.getMessage());
				fileInputAes.setText("");
				intFIAes.setText("");
				fileOutputAes.setText("");
				intFOAes.setText("");
			}
		}
		
	}
	
	public class eventAvviaAes implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Padding is not tested because it defaults to 0; direction and mode must both be
			// chosen.
			if(valCodDecAes==-1 || valAlgAes==-1){
				erroreAes.setText("errore di inserimento dei parametri");
				fileInputAes.setText("");
				intFIAes.setText("");
				fileOutputAes.setText("");
				intFOAes.setText("");
			} else {
				erroreAes.setText("");
				// Input preview only; a failure here sets the message, and the cipher step below
				// still runs.
				try {
					String str= UtilityFile.fileToStringLabel(pathInputAesFile.getText());
					erroreAes.setText("");
					intFIAes.setText("file di input:");
					fileInputAes.setText(str);
					fileInputAes.setForeground(Color.blue);
				} catch (IOException ex){
					erroreAes.setText("file di input non valido");
					intFIAes.setText("");
					intFOAes.setText("");
					fileInputAes.setText("");
					fileOutputAes.setText("");
				} 
				try{
					// Eight branches cover direction x mode x padding, and after the guard exactly
					// one matches. Example: decode, ECB, no padding gives (1,1,0), so decEcbNoPad
					// gets the input bytes and the key read from the key file.
					byte [] risultatoB= null;
					CBCCrypto risultatoCBC= null;
					if (valCodDecAes==0 && valAlgAes==0 && valPadAes==0){
						// CBC encoding returns a CBCCrypto; its IV is written to the IV path
						// further down.
						risultatoCBC= AesCrypto.encCbcNoPad(UtilityFile.leggiFileInputStream(pathInputAesFile.getText()),UtilityFile.extractSecretKey(pathPasswordAes.getText(), "AES"));
					}
					if (valCodDecAes==1 && valAlgAes==0 && valPadAes==0){
						// CBC decoding needs the IV, which it reads from the IV path.
						risultatoB= AesCrypto.decCbcNoPad(UtilityFile.leggiFileInputStream(pathInputAesFile.getText()),UtilityFile.leggiFileInputStream(pathIVAesFile.getText()),UtilityFile.extractSecretKey(pathPasswordAes.getText(), "AES"));
					}
					if (valCodDecAes==0 && valAlgAes==1 && valPadAes==0){
						risultatoB= AesCrypto.encEcbNoPad(UtilityFile.leggiFileInputStream(pathInputAesFile.getText()),UtilityFile.extractSecretKey(pathPasswordAes.getText(), "AES"));
					}
					if (valCodDecAes==1 && valAlgAes==1 && valPadAes==0){
						risultatoB= AesCrypto.decEcbNoPad(UtilityFile.leggiFileInputStream(pathInputAesFile.getText()),UtilityFile.extractSecretKey(pathPasswordAes.getText(), "AES"));
					}
					if (valCodDecAes==0 && valAlgAes==0 && valPadAes==1){
						risultatoCBC= AesCrypto.encCbcPad(UtilityFile.leggiFileInputStream(pathInputAesFile.getText()),UtilityFile.extractSecretKey(pathPasswordAes.getText(), "AES"));
					}
					if (valCodDecAes==1 && valAlgAes==0 && valPadAes==1){
						risultatoB= AesCrypto.decCbcPad(UtilityFile.leggiFileInputStream(pathInputAesFile.getText()),UtilityFile.leggiFileInputStream(pathIVAesFile.getText()),UtilityFile.extractSecretKey(pathPasswordAes.getText(), "AES"));
					}
					if (valCodDecAes==0 && valAlgAes==1 && valPadAes==1){
						risultatoB= AesCrypto.encEcbPad(UtilityFile.leggiFileInputStream(pathInputAesFile.getText()),UtilityFile.extractSecretKey(pathPasswordAes.getText(), "AES"));
					}
					if (valCodDecAes==1 && valAlgAes==1 && valPadAes==1){
						risultatoB= AesCrypto.decEcbPad(UtilityFile.leggiFileInputStream(pathInputAesFile.getText()),UtilityFile.extractSecretKey(pathPasswordAes.getText(), "AES"));
					}
					if(risultatoB!= null){
						UtilityFile.creaFileOutputStream(pathOutputAesFile.getText(), risultatoB);
					}
					// The output bytes go to the output path and the IV goes to the IV path, which
					// a later CBC decode reads back.
					if(risultatoCBC!= null){
						UtilityFile.creaFileOutputStream(pathOutputAesFile.getText(), risultatoCBC.getCritto());
						UtilityFile.creaFileOutputStream(pathIVAesFile.getText(), risultatoCBC.getIV());
					}
					erroreAes.setText("");
					intFOAes.setText("file di output:");
					// Like DES, the output preview is read back from the file on disk.
					fileOutputAes.setText(UtilityFile.fileToStringLabel(pathOutputAesFile.getText()));
					fileOutputAes.setForeground(Color.green);
				} catch (Exception e1 ){
					erroreAes.setText(e1.getMessage());
					fileInputAes.setText("");
					intFIAes.setText("");
					fileOutputAes.setText("");
					intFOAes.setText("");
				} 
			}
			
		}
		
	}
	
	/////////////////Fineeven_AES

	
	/////////////////////////////////////////////////////RSA
	
	
	private void initGuiRsa() {
	// Same two-row tab layout as the DES and AES tabs.
	panelAlgoritm[2].setLayout(new GridLayout(2,1));
		
		panelRsa1 = new JPanel();
		panelRsa1.setLayout(new GridBagLayout());
		GridBagConstraints c= new GridBagConstraints();
		
		//////////////////////////////////////GeneraKeyRsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		// Rows: 0 key pair generation, 1 padding choice among three boxes, 2 direction, 3 key
		// path, 4 input path, 5 output path with AVVIA in column 2.
		c.gridx=0;
		c.gridy=0;
		
		labelGenKeyRsa = new JLabel("Genera una nuova coppia di chiavi (inserisci path): ");
		panelRsa1.add(labelGenKeyRsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=0;
		
		// Path handed to RsaCrypto.genKey by eventGenKeyRsa.
		pathGenKeyRsa = new JTextField("C://prova/Rsa/",16);
		panelRsa1.add(pathGenKeyRsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=0;
		
		buttonGenKeyRsa= new JButton("Genera Chiavi");
		panelRsa1.add(buttonGenKeyRsa, c);
		
		/////////////////////////addListener_GeneraKeyRsa
		
		eventGenKeyRsa eGKR= new eventGenKeyRsa();
		buttonGenKeyRsa.addActionListener(eGKR);
		
		//////////////////////////////////////scegliAlg_Rsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=1;
		
		selAlgRsa= new JLabel("Scegli il padding da utilizzare: ");
		panelRsa1.add(selAlgRsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=1;
		
		// The byte limits in these three captions are only text; this class does not check input
		// length, and any failure from RsaCrypto reaches erroreRsa through the catch in
		// eventAvviaRsa.
		cbPadRsa= new JCheckBox("PKCS1Padding (max 117 B)");
		panelRsa1.add(cbPadRsa, c);
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=1;
		
		// Plain caption grouping the two OAEP boxes; it stays a local variable because no handler
		// changes it.
		JLabel labelOAEP= new JLabel("OAEPWith: ");
		panelRsa1.add(labelOAEP,c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=3;
		c.gridy=1;
		
		cbSha1Rsa= new JCheckBox("SHA-1 (max 86 B)");
		panelRsa1.add(cbSha1Rsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=4;
		c.gridy=1;
		
		cbSha256Rsa= new JCheckBox("SHA-256 (max 62 B)");
		panelRsa1.add(cbSha256Rsa, c);
		
		/////////////////////////////eventAlgRsa
		
		eventSelAlgRsa eSAR= new eventSelAlgRsa();
		cbPadRsa.addActionListener(eSAR);
		cbSha1Rsa.addActionListener(eSAR);
		cbSha256Rsa.addActionListener(eSAR);
		
		//////////////////////////////////////DecRsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=2;
		
		selCodDecRsa= new JLabel("Scegli se codificare o decodificare: ");
		panelRsa1.add(selCodDecRsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=2;
		
		cbCodRsa= new JCheckBox("Codifica");
		panelRsa1.add(cbCodRsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=2;
		
		cbDecRsa= new JCheckBox("Decodifica");
		panelRsa1.add(cbDecRsa,c);
		
		////////////////////////eventCode_Decode_Rsa
		
		eventSelCDRsa eSCDR= new eventSelCDRsa();
		cbCodRsa.addActionListener(eSCDR);
		cbDecRsa.addActionListener(eSCDR);
		
		//////////////////////////////////////path_file_key_Rsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=3;
		
		labelPassRsa= new JLabel("Inserisci il path della kiave: ");
		panelRsa1.add(labelPassRsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=3;
		
		// The same field names the public key when encoding and the private key when decoding, so
		// its content has to change with the direction.
		pathPasswordRsa= new JTextField("C://prova/Rsa/",16);
		panelRsa1.add(pathPasswordRsa, c);
		
		///////////////////////////path_input_Rsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=4;
		
		labelPathInRsa= new JLabel("Inserisci il path del file di input : ");
		panelRsa1.add(labelPathInRsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=4;
		
		pathInputRsaFile= new JTextField("C://prova/Rsa/",16);
		panelRsa1.add(pathInputRsaFile, c);
		
		/////////////////////////path_output_Rsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=5;
		
		labelPathOutRsa= new JLabel("Inserisci il path del file di output: ");
		panelRsa1.add(labelPathOutRsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=5;
		
		pathOutputRsaFile= new JTextField("C://prova/Rsa/",16);
		panelRsa1.add(pathOutputRsaFile, c);
		
		///////////////////////////////bottone_Rsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=5;
		
		buttonAvviaRsa  = new JButton("AVVIA");
		panelRsa1.add(buttonAvviaRsa, c);
		
		/////////////////addListener_Bottone_Rsa
		
		eventAvviaRsa eAR= new eventAvviaRsa();
		buttonAvviaRsa.addActionListener(eAR);
		
		//////////////////////////////fineRsa
		panelAlgoritm[2].add(panelRsa1);
		
		GridBagConstraints g= new GridBagConstraints();
		panelRsa2= new JPanel();
		panelRsa2.setLayout(new GridBagLayout());
		
		////////////////////////////////erroreRsa
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=0;
		g.gridy=0;
		erroreRsa= new JLabel("");
		panelRsa2.add(erroreRsa,g);
		erroreRsa.setForeground(Color.red);
		
		//////////////////////////////////////inputFileRsa

		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx= 0;
		g.gridy= 1;
		intFIRsa= new JLabel("");
		panelRsa2.add(intFIRsa, g);
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=0;
		g.gridy=2;
		fileInputRsa=new JLabel("");
		panelRsa2.add(fileInputRsa,g);
		
		/////////////////////////////////////outputFileRsa
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx= 1;
		g.gridy= 1;
		intFORsa= new JLabel("");
		panelRsa2.add(intFORsa, g);
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=1;
		g.gridy=2;
		fileOutputRsa= new JLabel("");
		panelRsa2.add(fileOutputRsa,g);
		
		panelRsa2.setBackground(Color.white);
		panelAlgoritm[2].add(panelRsa2);
	}

	
	//////////////////////////////////event_Rsa
	
	
	public class eventSelCDRsa implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Single choice: 0 encode, 1 decode, -1 when the clicked box ends up unchecked.
			Object ob = e.getSource();
			if (ob==cbCodRsa){
				cbDecRsa.setSelected(false);
				if (cbCodRsa.isSelected()){
					valRsaCodDec=0;
				} else valRsaCodDec=-1;
			}
			if(ob==cbDecRsa){
				cbCodRsa.setSelected(false);
				if (cbDecRsa.isSelected()){
					valRsaCodDec=1;
				} else valRsaCodDec=-1;
			}
		}
		
	}
	
	public class eventSelAlgRsa implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Three-way single choice: clicking any box unchecks the other two. Example: checking
			// SHA-256 sets valRsaAlg to 2, and clicking it again unchecks it and sets -1.
			Object ob = e.getSource();
			if (ob==cbPadRsa){
				cbSha1Rsa.setSelected(false);
				cbSha256Rsa.setSelected(false);
				if (cbPadRsa.isSelected()){
					valRsaAlg=0;
				} else valRsaAlg=-1;
			}
			if(ob==cbSha1Rsa){
				cbPadRsa.setSelected(false);
				cbSha256Rsa.setSelected(false);
				if (cbSha1Rsa.isSelected()){
					valRsaAlg=1;
				} else valRsaAlg=-1;
			}
			if(ob==cbSha256Rsa){
				cbPadRsa.setSelected(false);
				cbSha1Rsa.setSelected(false);
				if (cbSha256Rsa.isSelected()){
					valRsaAlg=2;
				} else valRsaAlg=-1;
			}
		}
		
	}
	
	public class eventGenKeyRsa implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Passes only the path; on failure it shows the message and clears all previews.
			try {
				erroreRsa.setText("");
				RsaCrypto.genKey(pathGenKeyRsa.getText());
			} catch (Exception ex){
				erroreRsa.setText(ex.getMessage());
				intFIRsa.setText("");
				intFORsa.setText("");
				fileInputRsa.setText("");
				fileOutputRsa.setText("");
			}
		}
		
	}
	
	public class eventAvviaRsa implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			
			// Both direction and padding must be chosen before anything is read.
			if(valRsaCodDec==-1 || valRsaAlg==-1){
				erroreRsa.setText("errore di inserimento dei parametri");
				fileInputRsa.setText("");
				intFIRsa.setText("");
				fileOutputRsa.setText("");
				intFORsa.setText("");
			} else {
				erroreRsa.setText("");
				// Input preview only; a failure here does not stop the cipher step below.
				try {
					String str= UtilityFile.fileToStringLabel(pathInputRsaFile.getText());
					erroreRsa.setText("");
					intFIRsa.setText("file di input:");
					fileInputRsa.setText(str);
					fileInputRsa.setForeground(Color.blue);
				} catch (IOException ex){
					erroreRsa.setText("file di input non valido");
					intFIRsa.setText("");
					intFORsa.setText("");
					fileInputRsa.setText("");
					fileOutputRsa.setText("");
				} 
				try{
					// Six branches cover 2 directions x 3 paddings, and the guard ensures one of
					// them assigns risultato before it is written. Encoding extracts a public key
					// and decoding a private key, both from pathPasswordRsa.
					byte [] risultato= null;
					
					// Example: encode with PKCS1 gives (0,0), so encEcbPad runs.
					if (valRsaCodDec==0 && valRsaAlg==0){
						risultato= RsaCrypto.encEcbPad(UtilityFile.leggiFileInputStream(pathInputRsaFile.getText()),UtilityFile.extractRsaPublicKey(pathPasswordRsa.getText()));
					}
					if (valRsaCodDec==1 && valRsaAlg==0){
						risultato= RsaCrypto.decEcbPad(UtilityFile.leggiFileInputStream(pathInputRsaFile.getText()),UtilityFile.extractRsaPrivateKey(pathPasswordRsa.getText()));
					}
					if (valRsaCodDec==0 && valRsaAlg==1){
						risultato= RsaCrypto.encEcbSha1(UtilityFile.leggiFileInputStream(pathInputRsaFile.getText()),UtilityFile.extractRsaPublicKey(pathPasswordRsa.getText()));
					}
					if (valRsaCodDec==1 && valRsaAlg==1){
						risultato= RsaCrypto.decEcbSha1(UtilityFile.leggiFileInputStream(pathInputRsaFile.getText()),UtilityFile.extractRsaPrivateKey(pathPasswordRsa.getText()));
					}
					if (valRsaCodDec==0 && valRsaAlg==2){
						risultato= RsaCrypto.encEcbSha256(UtilityFile.leggiFileInputStream(pathInputRsaFile.getText()),UtilityFile.extractRsaPublicKey(pathPasswordRsa.getText()));
					}
					if (valRsaCodDec==1 && valRsaAlg==2){
						risultato= RsaCrypto.decEcbSha256(UtilityFile.leggiFileInputStream(pathInputRsaFile.getText()),UtilityFile.extractRsaPrivateKey(pathPasswordRsa.getText()));
					}

					// Unlike DES and AES there is no IV, so only the output file is written.
					UtilityFile.creaFileOutputStream(pathOutputRsaFile.getText(), risultato);
					erroreRsa.setText("");
					intFORsa.setText("file di output:");
					fileOutputRsa.setText(UtilityFile.fileToStringLabel(pathOutputRsaFile.getText()));
					fileOutputRsa.setForeground(Color.green);
				} catch (Exception e1 ){
					erroreRsa.setText(e1.getMessage());
					intFIRsa.setText("");
					intFORsa.setText("");
					fileInputRsa.setText("");
					fileOutputRsa.setText("");
				} 
			}
			
		}
		
	}
	
	//////////////////////////////////////////////////FirmaDsa
	
	
private void initGuiDsa() {
		
		// Signature tab, with the same form-over-status layout as the other tabs.
		panelAlgoritm[3].setLayout(new GridLayout(2,1));
		
		panelDsa1 = new JPanel();
		panelDsa1.setLayout(new GridBagLayout());
		GridBagConstraints c= new GridBagConstraints();
		
		//////////////////////////////////////GeneraKey_Dsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		// Rows: 0 key pair generation, 1 sign or verify, 2 key path, 3 input path, 4 signature
		// path with AVVIA, 5 verification result.
		c.gridx=0;
		c.gridy=0;
		
		labelGenKeyDsa = new JLabel("Genera una nuova coppia di chiavi (inserisci path): ");
		panelDsa1.add(labelGenKeyDsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=0;
		
		pathGenKeyDsa = new JTextField("C://prova/Firma/",16);
		panelDsa1.add(pathGenKeyDsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=0;
		
		buttonGenKeyDsa= new JButton("Genera Chiavi");
		panelDsa1.add(buttonGenKeyDsa, c);
		
		////////////////////////////////////addListener_GeneraKey
		
		eventGenKeyDsa eGKD= new eventGenKeyDsa();
		buttonGenKeyDsa.addActionListener(eGKD);
		
		/////////////////////////////////////selDec_sign_DSa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=1;
		
		selFVDsa= new JLabel("Scegli se firmare o verificare: ");
		panelDsa1.add(selFVDsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=1;
		
		cbFirDsa= new JCheckBox("Firma");
		panelDsa1.add(cbFirDsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=1;
		
		cbVerDsa= new JCheckBox("Verifica");
		panelDsa1.add(cbVerDsa,c);
		
		////////////////////////////////////eventSelFVDsa
		
		eventSelFVDsa eSFVD= new eventSelFVDsa();
		cbFirDsa.addActionListener(eSFVD);
		cbVerDsa.addActionListener(eSFVD);
		
		///////////////////////////////////path_file_key_Dsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=2;
		
		labelPassDsa= new JLabel("Inserisci il path della kiave: ");
		panelDsa1.add(labelPassDsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=2;
		
		// The same field names the private key when signing and the public key when verifying.
		pathPasswordDsa= new JTextField("C://prova/Firma/",16);
		panelDsa1.add(pathPasswordDsa, c);
		
		///////////////////////////path_input_Dsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=3;
		
		labelPathInDsa= new JLabel("Inserisci il path del file di input: ");
		panelDsa1.add(labelPathInDsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=3;
		
		pathInputDsaFile= new JTextField("C://prova/Firma/",16);
		panelDsa1.add(pathInputDsaFile, c);
		
		/////////////////////////path_firmaDsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=4;
		
		labelPathFirDsa= new JLabel("Inserisci il path del file di firma: ");
		panelDsa1.add(labelPathFirDsa, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=4;
		
		// The signature path is written when signing and read when verifying.
		pathFirmaDsaFile= new JTextField("C://prova/Firma/",16);
		panelDsa1.add(pathFirmaDsaFile, c);
		
		///////////////////////////////////bottone_Dsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=4;
		
		buttonAvviaDsa = new JButton("AVVIA");
		panelDsa1.add(buttonAvviaDsa, c);
		
		/////////////////////////eventListener_bottoneDsa
		
		eventAvviaDsa eAD= new eventAvviaDsa();
		buttonAvviaDsa.addActionListener(eAD);
		
		///////////////////////////////////////verificaDsa
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=5;
		
		// Empty until a verification completes; a signing run or an error clears it again.
		verificaDsa= new JLabel("");
		panelDsa1.add(verificaDsa, c);
		
		////////////////////////fineDsa
		panelAlgoritm[3].add(panelDsa1);
		
		//////////////////////////////Dsa2
		
		GridBagConstraints g= new GridBagConstraints();
		panelDsa2= new JPanel();
		panelDsa2.setLayout(new GridBagLayout());
		
		////////////////////////////////erroreDsa
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=0;
		g.gridy=0;
		erroreDsa= new JLabel("");
		panelDsa2.add(erroreDsa,g);
		erroreDsa.setForeground(Color.red);
		
		/////////////////////////////////////inputFileDsa

		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx= 0;
		g.gridy= 1;
		intFIDsa= new JLabel("");
		panelDsa2.add(intFIDsa, g);
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=0;
		g.gridy=2;
		fileInputDsa=new JLabel("");
		panelDsa2.add(fileInputDsa,g);
		
		/////////////////////////////////////outputFileDsa
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx= 1;
		g.gridy= 1;
		// Output caption slot, used only for the signature file preview after signing.
		intFFDsa= new JLabel("");
		panelDsa2.add(intFFDsa, g);
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=1;
		g.gridy=2;
		fileFirmaDsa= new JLabel("");
		panelDsa2.add(fileFirmaDsa,g);
		
		panelDsa2.setBackground(Color.white);
		panelAlgoritm[3].add(panelDsa2);

	}
	
	
	///////////////////////////////fineGuiDsa
	
	
	public class eventSelFVDsa implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Single choice: 0 sign, 1 verify, -1 when the clicked box ends up unchecked.
			Object ob = e.getSource();
			if (ob==cbFirDsa){
				cbVerDsa.setSelected(false);
				if (cbFirDsa.isSelected()){
					valDsaFV=0;
				} else valDsaFV=-1;
			}
			if(ob==cbVerDsa){
				cbFirDsa.setSelected(false);
				if (cbVerDsa.isSelected()){
					valDsaFV=1;
				} else valDsaFV=-1;
			}
		}
		
	}
	
	public class eventGenKeyDsa implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Passes only the path to DsaCrypto.genKey; failures show the message and clear the
			// previews.
			try {
				erroreDsa.setText("");
				DsaCrypto.genKey(pathGenKeyDsa.getText());
			} catch (Exception ex){
				erroreDsa.setText(ex.getMessage());
				intFIDsa.setText("");
				intFFDsa.setText("");
				fileInputDsa.setText("");
				fileFirmaDsa.setText("");
			}
		}
		
	}
	
	public class eventAvviaDsa implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Only the sign-or-verify choice is required, because this tab has no algorithm
			// option.
			if(valDsaFV==-1){
				erroreDsa.setText("errore di inserimento dei parametri");
				fileInputDsa.setText("");
				intFIDsa.setText("");
				fileFirmaDsa.setText("");
				intFFDsa.setText("");
			} else {
				erroreDsa.setText("");
				// Input preview; a failure only sets the message, and the step below still runs.
				try {
					String str= UtilityFile.fileToStringLabel(pathInputDsaFile.getText());
					erroreDsa.setText("");
					intFIDsa.setText("file di input:");
					fileInputDsa.setText(str);
					fileInputDsa.setForeground(Color.blue);
				} catch (IOException ex){
					erroreDsa.setText("file di input non valido");
					fileInputDsa.setText("");
					intFIDsa.setText("");
					fileFirmaDsa.setText("");
					intFFDsa.setText("");
				} 
				try{
					byte [] risultato= null; 
					// Signing: the private key comes from the key path, the signature bytes are
					// written to the signature path and previewed, and any earlier verification
					// text is cleared.
					if (valDsaFV==0){
						risultato=DsaCrypto.signData(UtilityFile.leggiFileInputStream(pathInputDsaFile.getText()),UtilityFile.extractDsaPrivateKey(pathPasswordDsa.getText()));
						UtilityFile.creaFileOutputStream(pathFirmaDsaFile.getText(), risultato);
						erroreDsa.setText("");
						intFFDsa.setText("file di output:");
						fileFirmaDsa.setText(UtilityFile.fileToStringLabel(pathFirmaDsaFile.getText()));
						fileFirmaDsa.setForeground(Color.green);
						verificaDsa.setText("");
					}
					// Verifying reads the data file, the signature file and the public key from
					// the key path. The boolean result picks the text and color of verificaDsa,
					// and the signature preview is emptied because nothing is written.
					if (valDsaFV==1){
						String risultatoStr= "";
						boolean verifica= DsaCrypto.verSign(UtilityFile.leggiFileInputStream(pathInputDsaFile.getText()),UtilityFile.leggiFileInputStream(pathFirmaDsaFile.getText()),UtilityFile.extractDsaPublicKey(pathPasswordDsa.getText()));
						if (verifica) {
							risultatoStr="Firma Corretta";
							verificaDsa.setForeground(Color.green);
						} else{
							risultatoStr="Firma Errata";
							verificaDsa.setForeground(Color.red);
						}
						verificaDsa.setText(risultatoStr);
						fileFirmaDsa.setText("");
						intFFDsa.setText("");
					}
				} catch (Exception e1 ){
					// Errors also clear verificaDsa, so an earlier verification result does not
					// stay on screen after a failed run.
					erroreDsa.setText(e1.getMessage());
					verificaDsa.setText("");
					fileInputDsa.setText("");
					intFIDsa.setText("");
					fileFirmaDsa.setText("");
					intFFDsa.setText("");
				} 
			}
			
		}
		
	}
	
	
	/////////////////////////////////////////////////////////////MAC
	
	
	
	private void initGuiMac() {
		
		// MAC tab, with the same form-over-status layout.
		panelAlgoritm[4].setLayout(new GridLayout(2,1));
		
		panelMac1 = new JPanel();
		panelMac1.setLayout(new GridBagLayout());
		GridBagConstraints c= new GridBagConstraints();
		
		////////////////////////////////////scegliAlgMac
		
		c.fill= GridBagConstraints.HORIZONTAL;;
		// Rows: 0 hash choice, 1 key generation, 2 generate or verify, 3 key path, 4 input path, 5
		// MAC file path with AVVIA, 6 verification result.
		c.gridx=0;
		c.gridy=0;
		
		// The hash choice controls both key generation and MAC runs, which is why it sits above
		// the key generation row.
		selAlgMac =new JLabel("Scegli se usare Sha-1 o Sha-256: ");
		panelMac1.add(selAlgMac,c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=0;
		
		cbSha1Mac = new JCheckBox("SHA-1");
		panelMac1.add(cbSha1Mac, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=0;
		
		cbSha256Mac = new JCheckBox("SHA-256");
		panelMac1.add(cbSha256Mac, c);
		
		/////////////////////////////////////eventSelAlgMac
		
		eventSelAlgMac eSAM= new eventSelAlgMac();
		cbSha1Mac.addActionListener(eSAM);
		cbSha256Mac.addActionListener(eSAM);
		
		////////////////////////////////////GeneraKeyMac
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=1;
		
		labelGenKeyMac= new JLabel("Genera la chiave (inserisci path): ");
		panelMac1.add(labelGenKeyMac, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=1;
		
		pathGenKeyMac= new JTextField("C://prova/Mac/",16);
		panelMac1.add(pathGenKeyMac, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=1;
		
		buttonGenKeyMac= new JButton("Genera Chiave");
		panelMac1.add(buttonGenKeyMac, c);
		
		//////////////////////event_Gen_Key_Mac
		
		eventGenKeyMac eGKM= new eventGenKeyMac();
		buttonGenKeyMac.addActionListener(eGKM);
		
		////////////////////////////////////selezionaCodeDecMac
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=2;
		
		selFVMac= new JLabel("Scegli se generare il Mac o verificare: ");
		panelMac1.add(selFVMac, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=2;
		
		cbFirMac= new JCheckBox("Genera Mac");
		panelMac1.add(cbFirMac,c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=2;
		
		cbVerMac= new JCheckBox("Verifica");
		panelMac1.add(cbVerMac, c);
		
		////////////////////////eventSelFVMac
		
		eventSelFVMac eSFVM= new eventSelFVMac();
		cbFirMac.addActionListener(eSFVM);
		cbVerMac.addActionListener(eSFVM);
		
		//////////////////////////////////path_password_Mac
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=3;
		
		labelPassMac= new JLabel("Inserisci il path della kiave: ");
		panelMac1.add(labelPassMac, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=3;
		
		// Key file read through extractSecretKey, with HmacSHA1 or HmacSHA256 as the algorithm
		// name according to valMacAlg.
		pathPasswordMac= new JTextField("C://prova/Mac/",16);
		panelMac1.add(pathPasswordMac, c);
		
		////////////////////////////////pathInputMac	
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=4;
		
		labelPathInMac= new JLabel("Inserisci il path del file di input: ");
		panelMac1.add(labelPathInMac, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=4;
		
		pathInputMacFile= new JTextField("C://prova/Mac/",16);
		panelMac1.add(pathInputMacFile, c);
		
		/////////////////////pathMac
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=0;
		c.gridy=5;
		
		labelPathFirMac= new JLabel("Inserisci il path del file di Mac: ");
		panelMac1.add(labelPathFirMac, c);
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=5;
		
		// The MAC path is written when generating and read when verifying.
		pathFirmaMacFile= new JTextField("C://prova/Mac/",16);
		panelMac1.add(pathFirmaMacFile, c);
		
		//////////////////////bottone_Mac
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=2;
		c.gridy=5;
		
		buttonAvviaMac= new JButton("AVVIA");
		panelMac1.add(buttonAvviaMac, c);
		
		////////////////////////event_bottoneMac
		
		eventAvviaMac eAM= new eventAvviaMac();
		buttonAvviaMac.addActionListener(eAM);
		
		//////////////////////verifica_Mac
		
		c.fill= GridBagConstraints.HORIZONTAL;
		c.gridx=1;
		c.gridy=6;
		
		// Shows the verification outcome; it is cleared after generating a MAC or on an error.
		verificaMac= new JLabel("");
		panelMac1.add(verificaMac, c);
		
		////////////////////// Fine_GUI
		panelAlgoritm[4].add(panelMac1);
		
		////////////////errore
		GridBagConstraints g= new GridBagConstraints();
		panelMac2= new JPanel();
		panelMac2.setLayout(new GridBagLayout());
		
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=0;
		g.gridy=0;
		erroreMac= new JLabel("");
		panelMac2.add(erroreMac,g);
		erroreMac.setForeground(Color.red);
		
		/////////////////inputFileMac

		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx= 0;
		g.gridy= 1;
		intFIMac= new JLabel("");
		panelMac2.add(intFIMac, g);
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=0;
		g.gridy=2;
		fileInputMac=new JLabel("");
		panelMac2.add(fileInputMac,g);
		
		
		/////////////////////////outputFileMac
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx= 1;
		g.gridy= 1;
		intFFMac= new JLabel("");
		panelMac2.add(intFFMac, g);
		
		g.fill= GridBagConstraints.HORIZONTAL;
		g.gridx=1;
		g.gridy=2;
		fileFirmaMac= new JLabel("");
		panelMac2.add(fileFirmaMac,g);
		
		panelMac2.setBackground(Color.white);

		panelAlgoritm[4].add(panelMac2);
	}
	
	
	public class eventSelFVMac implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Single choice: 0 generate, 1 verify, -1 when the clicked box ends up unchecked.
			Object ob = e.getSource();
			if (ob==cbFirMac){
				cbVerMac.setSelected(false);
				if (cbFirMac.isSelected()){
					valMacFV=0;
				} else valMacFV=-1;
			}
			if(ob==cbVerMac){
				cbFirMac.setSelected(false);
				if (cbVerMac.isSelected()){
					valMacFV=1;
				} else valMacFV=-1;
			}
		}
		
	}
	
	public class eventSelAlgMac implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Single choice: 0 SHA-1, 1 SHA-256, -1 when the clicked box ends up unchecked.
			Object ob = e.getSource();
			if (ob==cbSha1Mac){
				cbSha256Mac.setSelected(false);
				if (cbSha1Mac.isSelected()){
					valMacAlg=0;
				} else valMacAlg=-1;
			}
			if(ob==cbSha256Mac){
				cbSha1Mac.setSelected(false);
				if (cbSha256Mac.isSelected()){
					valMacAlg=1;
				} else valMacAlg=-1;
			}
		}
		
	}
	
	public class eventGenKeyMac implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Unlike the AES and RSA buttons, key generation here needs the hash choice because
			// MacCrypto has a separate generator for each hash; with none chosen it shows the
			// parameter error and generates nothing.
			try {
				if(valMacAlg==-1){
					erroreMac.setText("errore di inserimento dei parametri");
					fileInputMac.setText("");
					intFIMac.setText("");
					fileFirmaMac.setText("");
					intFFMac.setText("");
				} else {
					erroreMac.setText("");
				
					// Example: with SHA-256 checked, valMacAlg is 1, so genKeySha256 gets the
					// typed path.
					if (valMacAlg==0){
						MacCrypto.genKeySha1(pathGenKeyMac.getText());
					}
					if (valMacAlg==1){
						MacCrypto.genKeySha256(pathGenKeyMac.getText());
					}
				}
			} catch (Exception ex){
				erroreMac.setText(ex.getMessage());
				intFIMac.setText("");
				intFFMac.setText("");
				fileInputMac.setText("");
				fileFirmaMac.setText("");
			}
		}
		
	}
	
	public class eventAvviaMac implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Needs both the generate-or-verify choice and the hash choice.
			if(valMacFV==-1 || valMacAlg==-1){
				erroreMac.setText("errore di inserimento dei parametri");
				fileInputMac.setText("");
				intFIMac.setText("");
				fileFirmaMac.setText("");
				intFFMac.setText("");
			} else {
				erroreMac.setText("");
				try {
					// Input preview; on failure only the message is set, and the step below still
					// runs.
					String str= UtilityFile.fileToStringLabel(pathInputMacFile.getText());
					erroreMac.setText("");
					intFIMac.setText("file di input:");
					fileInputMac.setText(str);
					fileInputMac.setForeground(Color.blue);
				} catch (IOException ex){
					erroreMac.setText("file di input non valido");
					fileInputMac.setText("");
					intFIMac.setText("");
					fileFirmaMac.setText("");
					intFFMac.setText("");
				} 
				try{
					// Four branches cover generate or verify x SHA-1 or SHA-256, and after the
					// guard exactly one runs. Generating writes the MAC bytes to the MAC path;
					// verifying reads that path and only updates verificaMac.
					byte [] risultato= null; 
					if (valMacFV==0 && valMacAlg==0){
						// The algorithm name passed to extractSecretKey matches the branch:
						// HmacSHA1 here, HmacSHA256 in the SHA-256 branches.
						risultato=MacCrypto.macDataSha1(UtilityFile.leggiFileInputStream(pathInputMacFile.getText()),UtilityFile.extractSecretKey(pathPasswordMac.getText(), "HmacSHA1"));
						UtilityFile.creaFileOutputStream(pathFirmaMacFile.getText(), risultato);
						erroreMac.setText("");
						intFFMac.setText("file di output:");
						fileFirmaMac.setText(UtilityFile.fileToStringLabel(pathFirmaMacFile.getText()));
						fileFirmaMac.setForeground(Color.green);
						verificaMac.setText("");
					}
					if (valMacFV==1 && valMacAlg==0){
						String risultatoStr= "";
						// The stored MAC is read from the MAC path; true shows green text and
						// false shows red.
						boolean verifica= MacCrypto.verSignSha1(UtilityFile.leggiFileInputStream(pathInputMacFile.getText()),UtilityFile.leggiFileInputStream(pathFirmaMacFile.getText()),UtilityFile.extractSecretKey(pathPasswordMac.getText(), "HmacSHA1"));
						if (verifica) {
							risultatoStr="Mac Corretto";
							verificaMac.setForeground(Color.green);
						} else{
							risultatoStr="Mac Errato";
							verificaMac.setForeground(Color.red);
						}
						verificaMac.setText(risultatoStr);
						fileFirmaMac.setText("");
						intFFMac.setText("");
					}
					if (valMacFV==0 && valMacAlg==1){
						// Same steps as the SHA-1 generate branch, using the SHA-256 method and
						// key name.
						risultato=MacCrypto.macDataSha256(UtilityFile.leggiFileInputStream(pathInputMacFile.getText()),UtilityFile.extractSecretKey(pathPasswordMac.getText(), "HmacSHA256"));
						UtilityFile.creaFileOutputStream(pathFirmaMacFile.getText(), risultato);
						erroreMac.setText("");
						intFFMac.setText("file di output:");
						fileFirmaMac.setText(UtilityFile.fileToStringLabel(pathFirmaMacFile.getText()));
						fileFirmaMac.setForeground(Color.green);
						verificaMac.setText("");
					}
					if (valMacFV==1 && valMacAlg==1){
						String risultatoStr= "";
						// Same check as the SHA-1 verify branch, using the SHA-256 method and key
						// name.
						boolean verifica= MacCrypto.verSignSha256(UtilityFile.leggiFileInputStream(pathInputMacFile.getText()),UtilityFile.leggiFileInputStream(pathFirmaMacFile.getText()),UtilityFile.extractSecretKey(pathPasswordMac.getText(), "HmacSHA256"));
						if (verifica) {
							risultatoStr="Mac Corretto";
							verificaMac.setForeground(Color.green);
						} else{
							risultatoStr="Mac Errato";
							verificaMac.setForeground(Color.red);
						}
						verificaMac.setText(risultatoStr);
						fileFirmaMac.setText("");
						intFFMac.setText("");
					}
				} catch (Exception e1 ){
					// Errors also clear verificaMac, so an old result does not stay on screen.
					erroreMac.setText(e1.getMessage());
					verificaMac.setText("");
					fileInputMac.setText("");
					intFIMac.setText("");
					fileFirmaMac.setText("");
					intFFMac.setText("");
				} 
			}
			
		}
		
	}
	
	
	///////////////////////////////fine_event_MAC
	
}
