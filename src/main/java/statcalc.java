/*
 * Builds a Swing window that computes six stat values from a base stat, a DV, an EV, a level and a
 * nature factor. Each stat row (statPanel) owns one statCalcer, which holds the numbers and the
 * output label. The row's sliders, radio buttons and base field push changes into that calcer and
 * trigger a recalculation. The dexPanel and naturePanel combo boxes fan a selection out to the
 * rows registered with them, while the levelPanel slider writes the level directly into every
 * calcer. The constructor must create each calcer before its row, because the row hands its output
 * label to that calcer.
 */
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Main class of the StatCalc application.
// Has the responsibility of composing the window.
public class statcalc extends JFrame{
    // Boilerplate to completely quit on termination of the window.
    private class windowCloser extends WindowAdapter{
	/**
	 * Disposes the frame and then ends the JVM, so the process stops even if other non-daemon
	 * threads are still alive.
	 */
	public void windowClosing(WindowEvent event){
	    statcalc.this.dispose();
	    System.exit(0);
	}
    }

    // Holds information about the stats in terms of level and indiviual values.
    // Can be asked to reCalculate the stat on the basis of this information. 
    private class statCalcer{
	
	/**
	 * These defaults match the initial widgets: the level slider starts at 100, the base field at
	 * "100", and the DV and EV sliders at 0.
	 */
	private int level=100;
	private int base=100;
	private int dv=0;
	private int ev=0;
	private int natureBonus=10; // 10 neutral, 11 up, 9 down, see below.
	/**
	 * Set once at construction; true switches reCalculate to the HP formula, which ignores
	 * natureBonus.
	 */
	private boolean hpStat;
	/**
	 * Must be set through setOutLabel before reCalculate runs; the statPanel constructor does this
	 * as its last step.
	 */
	private JLabel outLabel;

	public statCalcer(boolean _hpStat){
	    hpStat = _hpStat;
	}

	public void setLevel(int _level){
	    level=_level;
	}
	public void setBase(int _base){
	    base=_base;
	}
	public void setDV(int _dv){
	    dv=_dv;
	}
	public void setEV(int _ev){
	    ev=_ev;
	}
	// The nature bonus is the stat factor in tenths.
	// 10 means it is neutral.
	// 9 means it is down by a factor of 0.9.
	// 11 means it is up by a factor of 1.1.
	public void setNatureBonus(int _natureBonus){
	    natureBonus = _natureBonus;
	}
	public void setOutLabel(JLabel _out){
	    outLabel = _out;
	}


	public void reCalculate(){
	    int stat;
	    // All arithmetic is integer and each division truncates: with dv 31, base 100, ev 255 and
	    // level 50, ev/4 is 63 and (31+200+63)*50/100 = 147.
	    stat = ((dv + (2*base) + (ev/4)) * level) / 100;
	    if(hpStat)
		{
		    // HP adds 10 plus the level, so the example above gives 147+10+50 = 207.
		    stat = stat + 10 + level;
		}
	    else
		{
		    stat = stat + 5;
		    // Other stats add 5 and then scale by natureBonus in tenths: 152*11/10 = 167
		    // (truncated from 167.2), and 152*9/10 = 136.
		    stat = (stat*natureBonus) / 10;
		}
	    outLabel.setText(String.valueOf(stat));
	}
    }

    private class titlePanel extends JPanel{
	/**
	 * Two stacked rows: a fixed headline and a subtitle built from the label of allStats entry 12.
	 */
	public titlePanel(){
	    setLayout(new GridLayout(2,1));

	    JLabel headline = new JLabel();
	    headline.setText("<html><h1>Sample Labs StatCalc</h1></html>:");
	    headline.setHorizontalAlignment(SwingConstants.CENTER);
	    add(headline);

	    JLabel subline = new JLabel();
	    allStats dummy = new allStats(12);
	    subline.setText(dummy.getLabel() + " - Edition");
	    subline.setHorizontalAlignment(SwingConstants.CENTER);
	    add(subline);
	}
    }

    private class naturePanel extends JPanel implements ActionListener{
	/**
	 * The rows are registered in Atk, Def, Init, SpA, SpD order, and that order must match the
	 * bonus array indices used in actionPerformed.
	 */
	private Vector<statPanel> statPanels;
	private JComboBox myComboBox;

	/**
	 * Maps a nature number 0..24 to the raised stat. Multiples of 6 (0, 6, 12, 18, 24) raise
	 * nothing and give -1; otherwise the quotient by 5 is the row, so 10 gives 2 (Init).
	 */
	private int index2natplus(int index){
	    if(0==(index%6))
		return -1;
	    else
		return index/5;
	}

	/**
	 * Gives the lowered stat as the remainder by 5, so 10 gives 0 (Atk). Multiples of 6 give -1
	 * because there the quotient and remainder coincide, for example 12 gives 2 and 2.
	 */
	private int index2natminus(int index){
	    if(0==(index%6))
		return -1;
	    else
		return index%5;
	}

	public void actionPerformed(ActionEvent event)
	{
	    // Combo indices are 0 for CUSTOM, 1 for all neutral, 2 for all raised, 3 for all lowered,
	    // and 4..28 for the 25 named natures.
	    int index = myComboBox.getSelectedIndex();
	    boolean custom=false;
	    // Every stat starts neutral (10), so only the cases that change a factor need to write it.
	    int bonus[] = new int[5];
	    for(int i=0; i<5;i++){
		bonus[i]=10;
	    }
	    switch(index){
	    case 0:
		// Custom only unlocks the radio buttons; natureBonusPanel.setNature ignores the bonus
		// values sent below in that case.
		custom=true;
		break;
	    case 1:
		// Ok.
		break;
	    case 2:
		for(int i=0; i<5; i++){
		    bonus[i]=11;
		}
		break;
	    case 3:
		for(int i=0; i<5; i++){
		    bonus[i]=9;
		}
		break;
	    default:
		// Shifts past the four fixed entries to get the nature number. For example, Timid at combo
		// index 14 becomes 10, which raises Init to 11 and lowers Atk to 9.
		index -= 4;
		int inatplus = index2natplus(index);
		int inatminus = index2natminus(index);
		if(inatplus>=0)
		    bonus[inatplus]=11;
		if(inatminus>=0)
		    bonus[inatminus]=9;
	    }

	    
	    
	    // Assumes exactly five registered rows; elementAt throws if fewer were added.
	    for(int i=0; i<5; i++){
		statPanels.elementAt(i).setNature(bonus[i], custom);
	    }
	    
	}
        
	public naturePanel(){
	    GridBagConstraints god_of_c=new GridBagConstraints();

	    setLayout(new GridBagLayout());

	    JLabel headline = new JLabel();
	    headline.setText("Nature:");
	    headline.setHorizontalAlignment(SwingConstants.RIGHT);
	    add(headline, god_of_c);

	    myComboBox = new JComboBox();
	    myComboBox.setEditable(false);
	    myComboBox.addItem("CUSTOM");
	    myComboBox.addItem("All =");
	    myComboBox.addItem("All +");
	    myComboBox.addItem("All -");
	    for(int i=0; i<25;i++){
		myComboBox.addItem(nature2info.nature2nameenglish(i));
	    }
	    // The listener is registered after the items are added. Adding the first item selects it,
	    // and an earlier listener would fire actionPerformed before statPanels exists.
	    myComboBox.addActionListener(this);
	    add(myComboBox,god_of_c);

	    statPanels = new Vector<statPanel>();
	}

	public void addStatPanel(statPanel p)
	{
	    statPanels.add(p);
	}
    }
    
    private class dexPanel extends JPanel implements ActionListener{

	private Vector<statPanel> statPanels;
	private JComboBox myComboBox;
        private JLabel myDexLabel;
        
	public void actionPerformed(ActionEvent event)
	{
	    // Index 0 makes the base fields editable. Its values still reach the calcers through each
	    // field's document listener.
	    int n = myComboBox.getSelectedIndex();
	    boolean custom=false;
	    if(0==n)
		custom=true;
	    allStats allstatsvb = new allStats(n);
	    // Row i receives getStat(i), so the rows must be registered in HP, Atk, Def, Init, SpA,
	    // SpD order.
	    for(int i=0; i<6;i++){
		statPanels.elementAt(i).setBaseStat(allstatsvb.getStat(i), custom);
	    }
	}
        
	public dexPanel(){
            GridBagConstraints god_of_c=new GridBagConstraints();
            
            setLayout(new GridBagLayout());
            
            myDexLabel = new JLabel();
            myDexLabel.setText("Pokemon:");
            myDexLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            add(myDexLabel,god_of_c);
            
	    myComboBox = new JComboBox();
	    myComboBox.setEditable(false);
	    // The upper bound is inclusive, giving size()+1 entries, so combo index n is labelled from
	    // allStats(n), the same entry actionPerformed builds.
	    for (int i=0; i <= allStats.size(); i++){
		allStats ams = new allStats(i);
		myComboBox.addItem(ams.getLabel());
	    }
	    myComboBox.addActionListener(this);
            add(myComboBox,god_of_c);

	    statPanels = new Vector<statPanel>();
	}

	public void addStatPanel(statPanel p)
	{
	    statPanels.add(p);
	}
    }
        

    /**
     * Reads the widgets it was given on every event. Every setter except setLevelLabel must be
     * called before the first stateChanged, otherwise those reads hit null.
     */
    private class statListener implements ChangeListener{
	private JSlider levelSlider;
	private JLabel levelLabel;
	private JTextField baseStat;
	private JSlider dvSlider;
	private JSlider evSlider;
	private JLabel dvLabel;
	private JLabel evLabel;
	private boolean hpStat;
	private JLabel outLabel;

	public void setLevelSlider(JSlider _ls)
	{
	    levelSlider = _ls;
	}
	public void setLevelLabel(JLabel _ll)
	{
	    levelLabel = _ll;
	}
	public void setBaseStatField(JTextField _bsf)
	{
	    baseStat = _bsf;
	}
	public void setDvSlider(JSlider _dvs)
	{
	    dvSlider = _dvs;
	}
	public void setEvSlider(JSlider _evs)
	{
	    evSlider = _evs;
	}
	public void setDvLabel(JLabel _dvl)
	{
	    dvLabel = _dvl;
	}
	public void setEvLabel(JLabel _evl)
	{
	    evLabel = _evl;
	}
	public void setOutLabel(JLabel _out){
	    outLabel = _out;
	}
	public void setHpStat(boolean _hp){
	    hpStat = _hp;
	}

	public void stateChanged(ChangeEvent e){
	    dvLabel.setText( String.valueOf(dvSlider.getValue()) );
	    evLabel.setText( String.valueOf(evSlider.getValue()) );
	    reCalculate();
	}

	public void reCalculate(){
	    int dv = dvSlider.getValue();
	    int ev = evSlider.getValue();
	    int level = levelSlider.getValue();
	    // Integer.valueOf throws NumberFormatException on empty or non-numeric text, and nothing
	    // here catches it.
	    int base = Integer.valueOf(baseStat.getText());
	    if(hpStat)
		{
		    // Uses the same HP formula as statCalcer.reCalculate; non-HP rows get the fixed text
		    // "foo" instead.
		    int stat = ((dv + (2*base) + (ev/4)) * level) / 100 + 10 + level;
		    outLabel.setText(String.valueOf(stat));
		}
	    else
		{
		    outLabel.setText("foo");
		}
	}
    }
        
    private class levelPanel extends JPanel implements ChangeListener{
	private JSlider levelSlider;
	private JLabel levelLabel;
	private Vector<statCalcer> statCalcers;

	/**
	 * Writes the level straight into every registered calcer and recomputes each one, bypassing
	 * the stat rows. With six calcers, one slider move triggers six recalculations.
	 */
	public void stateChanged(ChangeEvent e)
	{
	    int level = levelSlider.getValue();
	    levelLabel.setText("Level: "+String.valueOf(level));
	    for(int i=0; i<statCalcers.size(); i++){
		statCalcer thisOne = statCalcers.elementAt(i);
		thisOne.setLevel(level);
		thisOne.reCalculate();
	    }
	}

	public levelPanel(){
	    setLayout(new GridLayout(2,1));

	    // The range is 1..100 and it starts at 100, matching statCalcer's default level and the
	    // label text below.
	    levelSlider = new JSlider(JSlider.HORIZONTAL, 1, 100, 100);
	    levelSlider.setMinorTickSpacing(1);
	    levelSlider.setPaintTicks(true);
	    levelSlider.setPaintLabels(true);
	    levelSlider.addChangeListener(this);
	    add(levelSlider);

	    levelLabel = new JLabel("Level: 100");
	    levelLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    add(levelLabel);

	    statCalcers = new Vector<statCalcer>();
	}

	public void addStatCalcer(statCalcer s)
	{
	    statCalcers.add(s);
	}

    }
        

    private class XVPanel extends JPanel implements ChangeListener{
	private JSlider xvSlider;
	private JLabel xvLabel;
	private statPanel parentPanel;
	/**
	 * true gives a DV slider over 0..31 and false an EV slider over 0..255; the choice is fixed at
	 * construction.
	 */
	private boolean am_I_DV;

	public void setParentPanel(statPanel _sp){
	    parentPanel = _sp;
	}

	/**
	 * Every slider movement, including intermediate drag values, goes to the owning row, which
	 * recalculates at once.
	 */
	public void stateChanged(ChangeEvent e){
	    int xv = xvSlider.getValue();
	    String unit = " ERR";
	    if(am_I_DV)
		{
		    parentPanel.setDV(xv);
		    unit = " DV";
		}
	    else
		{
		    parentPanel.setEV(xv);
		    unit = " EV";
		}
	    xvLabel.setText(String.valueOf(xv)+unit);
	}


	public XVPanel(boolean _dvorev){
	    am_I_DV = _dvorev;
	    setLayout(new GridLayout(2,1));
	    int maxv=0;
	    if(am_I_DV)
		{
		    maxv=31;
		}
	    else
		{
		    maxv=255;
		}
	    // The formula uses ev/4, so EV values from 252 to 255 all contribute 63.
	    xvSlider = new JSlider(JSlider.HORIZONTAL, 0, maxv, 0);
	    xvSlider.setMinorTickSpacing(1);
	    xvSlider.setPaintTicks(true);
	    xvSlider.setPaintLabels(true);
	    xvSlider.addChangeListener(this);
	    add(xvSlider);
	    String unit=" ERR";
	    if(am_I_DV)
		{
		    unit=" DV";
		}
	    else
		{
		    unit=" EV";
		}
	    // The text matches the slider's start value of 0. No change event fires at construction,
	    // so the row's calcer keeps its defaults until the slider first moves.
	    xvLabel = new JLabel("0"+unit);
	    xvLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    add(xvLabel);
	}
    }

    /**
     * A DV-only slider over 0..31 that reports to its statPanel the same way XVPanel does in DV
     * mode.
     */
    private class DVPanel extends JPanel implements ChangeListener{
	private JSlider dvSlider;
	private JLabel dvLabel;
	private statPanel parentPanel;

	public void setParentPanel(statPanel _sp){
	    parentPanel = _sp;
	}

	public void stateChanged(ChangeEvent e){
	    int dv = dvSlider.getValue();
	    dvLabel.setText(String.valueOf(dv) + " DV");
	    parentPanel.setDV(dv);
	}

	public DVPanel(){
	    setLayout(new GridLayout(2,1));
	    dvSlider = new JSlider(JSlider.HORIZONTAL, 0, 31, 0);
	    dvSlider.setMinorTickSpacing(1);
	    dvSlider.setPaintTicks(true);
	    dvSlider.setPaintLabels(true);
	    dvSlider.addChangeListener(this);
	    add(dvSlider);
	    dvLabel = new JLabel("0");
	    dvLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    add(dvLabel);
	}

    }

    private class natureBonusPanel extends JPanel implements ActionListener{
	private statPanel parentPanel;
	private JRadioButton neutral;
	private JRadioButton nplus;
	private JRadioButton nminus;

	public void setParentPanel(statPanel _sp){
	    parentPanel = _sp;
	}

	/**
	 * Any button text other than "-", "=" or "+" leaves the neutral factor 10.
	 */
	public void actionPerformed(ActionEvent event){
	    JRadioButton jrb = (JRadioButton)event.getSource();
	    int bonus = 10;
	    if(jrb.getText().equals("-"))
		{
		    bonus = 9;
		}
	    if(jrb.getText().equals("="))
		{
		    bonus = 10;
		}
	    if(jrb.getText().equals("+"))
		{
		    bonus = 11;
		}
	    parentPanel.setNatureBonus(bonus);
	}

	/**
	 * statPanel passes true only for the HP row. naturePanel never calls setNature on that row, so
	 * HP's buttons stay disabled at "=".
	 */
	public natureBonusPanel(boolean _fixed_neutral){
	    setLayout(new GridLayout(1,3));
	    // The group keeps one button selected at a time. "=" starts selected to match statCalcer's
	    // default factor of 10.
	    ButtonGroup radio_box = new ButtonGroup();
	    nplus = new JRadioButton("+");
	    nplus.setEnabled(!_fixed_neutral);
	    nplus.addActionListener(this);
	    radio_box.add(nplus);
	    add(nplus);
	    neutral = new JRadioButton("=",true);
	    neutral.setEnabled(!_fixed_neutral);
	    neutral.addActionListener(this);
	    radio_box.add(neutral);
	    add(neutral);
	    nminus = new JRadioButton("-");
	    nminus.setEnabled(!_fixed_neutral);
	    nminus.addActionListener(this);
	    radio_box.add(nminus);
	    add(nminus);
	}

	public void setNature(int bonus, boolean custom){
	    // Custom leaves the current selection and factor in place and only unlocks the buttons.
	    if(custom){
		// Custom nature: let the user choose the bonus.
		nplus.setEnabled(true);
		neutral.setEnabled(true);
		nminus.setEnabled(true);
	    }else{
		switch(bonus){
		case 9:
		    nminus.setSelected(true);
		    break;
		case 11:
		    nplus.setSelected(true);
		    break;
		default:
		    neutral.setSelected(true);
		    break;
		}
		// Preset natures lock the buttons so the displayed choice stays in line with the combo
		// box.
		nplus.setEnabled(false);
		neutral.setEnabled(false);
		nminus.setEnabled(false);
		// setSelected does not fire an ActionEvent, so actionPerformed does not run; the bonus has
		// to be pushed to the row here.
		parentPanel.setNatureBonus(bonus);
	    }
	}
    }

    private class statPanel extends JPanel implements DocumentListener{
	private statCalcer myStatCalcer;
	private JTextField baseStatField;
	private natureBonusPanel myNatureBonusPanel;

	/**
	 * Maps row index 0..5 to its caption; any other value yields "ERR".
	 */
	private String statIndex2String(int statIndex){
	    if(0 == statIndex)
		return "HP";
	    if(1 == statIndex)
		return "Atk";
	    if(2 == statIndex)
		return "Def";
	    if(3 == statIndex)
		return "Init";
	    if(4 == statIndex)
		return "SpA";
	    if(5 == statIndex)
		return "SpD";
	    return "ERR";
	}

	/**
	 * Runs on every document change. On empty or non-numeric text the exception is swallowed, the
	 * calcer keeps its previous base, and the output is recomputed with that base. A setText
	 * replacement fires a removal, which leaves an empty field, and then an insertion, so the old
	 * base survives the first event.
	 */
	public void updateBase(){
	    int base=0;
	    try{
		base = Integer.valueOf(baseStatField.getText());
		myStatCalcer.setBase(base);
	    }catch(NumberFormatException nfe){}
	    reCalculate();
	}

	public void changedUpdate(DocumentEvent e){
	    updateBase();
	}

	public void insertUpdate(DocumentEvent e){
	    updateBase();
	}

	public void removeUpdate(DocumentEvent e){
	    updateBase();
	}

	public void reCalculate(){
	    myStatCalcer.reCalculate();
	}

	/**
	 * The setText call already reaches the calcer through the document listener. The fixed branch
	 * sets the base again directly, and reCalculate then runs once more.
	 */
	public void setBaseStat(int base, boolean custom){
	    baseStatField.setText(String.valueOf(base));
	    if(custom)
		{
		    baseStatField.setEditable(true);
		}
	    else
		{
		    baseStatField.setEditable(false);
		    myStatCalcer.setBase(base);
		}
	    reCalculate();
	}

	public void setDV(int _dv){
	    myStatCalcer.setDV(_dv);
	    reCalculate();
	}

	public void setEV(int _ev){
	    myStatCalcer.setEV(_ev);
	    reCalculate();
	}

	public void setNatureBonus(int _nb){
	    myStatCalcer.setNatureBonus(_nb);
	    reCalculate();
	}

	public void setNature(int nat_bonus, boolean custom){
	    myNatureBonusPanel.setNature(nat_bonus, custom);
	}

	/**
	 * _synchedMyStatCalcer must be non-null, because this constructor stores the output label into
	 * it.
	 */
	public statPanel(int statIndex, statCalcer _synchedMyStatCalcer) {
	    // Synchronize with existing StatCalcer:
	    myStatCalcer=_synchedMyStatCalcer;

	    setLayout(new GridBagLayout());
	    JLabel lab1 = new JLabel(statIndex2String(statIndex));
	    GridBagConstraints gbc_top_anchored=new GridBagConstraints();
	    gbc_top_anchored.anchor=GridBagConstraints.NORTH;
	    add(lab1, gbc_top_anchored);

	    baseStatField = new JTextField(3);
	    // The text is set before the listener is attached, so updateBase does not run yet. The
	    // calcer has no output label at this point, and reCalculate would fail on it.
	    baseStatField.setText("100");
	    baseStatField.getDocument().addDocumentListener(this);
	    GridBagConstraints gbc_top_anchored2=new GridBagConstraints();
	    gbc_top_anchored2.anchor=GridBagConstraints.NORTH;
	    add(baseStatField,gbc_top_anchored2);

	    XVPanel dv_panel = new XVPanel(true);
	    dv_panel.setParentPanel(this);
	    add(dv_panel);

	    XVPanel ev_panel = new XVPanel(false);
	    ev_panel.setParentPanel(this);
	    GridBagConstraints ev_panel_cons = new GridBagConstraints();
	    ev_panel_cons.weightx=1;
	    ev_panel_cons.fill=GridBagConstraints.HORIZONTAL;
	    add(ev_panel, ev_panel_cons);

	    // Only the HP row (index 0) gets locked nature buttons.
	    myNatureBonusPanel = new natureBonusPanel(0==statIndex);
	    myNatureBonusPanel.setParentPanel(this);
	    GridBagConstraints nature_panel_cons=new GridBagConstraints();
	    nature_panel_cons.anchor=GridBagConstraints.NORTH;
	    add(myNatureBonusPanel, nature_panel_cons);

	    // Shows "###" until the first change causes a recalculation.
	    JLabel outLabel = new JLabel("###");
	    outLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    GridBagConstraints outLabel_cons = new GridBagConstraints();
	    outLabel_cons.anchor=GridBagConstraints.NORTH;
	    myStatCalcer.setOutLabel(outLabel);
	    add(outLabel, outLabel_cons);
	}
	    
    }
	
        
    /**
     * Each calcer is built before its row, which stores its output label into it. The same calcer
     * instances go to levelPanel, so level changes and row changes update one set of numbers.
     */
    public statcalc(){
	setSize(1000, 600);
	setLocation(0,0);
	setTitle("StatCalc");

	JPanel mainpanel = new JPanel();
	// Nine rows: the title, the dex and nature selectors, the level slider, and the six stat rows.
	mainpanel.setLayout(new GridLayout(9,1));

	titlePanel titlepanel = new titlePanel();

	statCalcer hps = new statCalcer(true);
	statPanel hppanel = new statPanel(0, hps);
	statCalcer atks = new statCalcer(false);
	statPanel atkpanel = new statPanel(1, atks);
	statCalcer defs = new statCalcer(false);
	statPanel defpanel = new statPanel(2, defs);
	statCalcer inis= new statCalcer(false);
	statPanel inipanel = new statPanel(3, inis);
	statCalcer spas = new statCalcer(false);
	statPanel spapanel = new statPanel(4, spas);
	statCalcer spds = new statCalcer(false);
	statPanel spdpanel = new statPanel(5, spds);

	mainpanel.add(titlepanel);

        JPanel mainpanel2 = new JPanel();
        mainpanel2.setLayout(new GridLayout(1,2));
        
	dexPanel dexpanel = new dexPanel();
	dexpanel.addStatPanel(hppanel);
	dexpanel.addStatPanel(atkpanel);
	dexpanel.addStatPanel(defpanel);
	dexpanel.addStatPanel(inipanel);
	dexpanel.addStatPanel(spapanel);
	dexpanel.addStatPanel(spdpanel);
        mainpanel2.add(dexpanel);
        
	naturePanel naturepanel = new naturePanel();
	// HP is left out, which leaves five rows to match naturePanel's five-slot bonus array.
	naturepanel.addStatPanel(atkpanel);
	naturepanel.addStatPanel(defpanel);
	naturepanel.addStatPanel(inipanel);
	naturepanel.addStatPanel(spapanel);
	naturepanel.addStatPanel(spdpanel);
        mainpanel2.add(naturepanel);
        
	mainpanel.add(mainpanel2);
        
	levelPanel levelpanel = new levelPanel();
	levelpanel.addStatCalcer(hps);
	levelpanel.addStatCalcer(atks);
	levelpanel.addStatCalcer(defs);
	levelpanel.addStatCalcer(inis);
	levelpanel.addStatCalcer(spas);
	levelpanel.addStatCalcer(spds);
	mainpanel.add(levelpanel);

	mainpanel.add(hppanel);
	mainpanel.add(atkpanel);
	mainpanel.add(defpanel);
	mainpanel.add(inipanel);
	mainpanel.add(spapanel);
	mainpanel.add(spdpanel);

	getContentPane().add(mainpanel);

	addWindowListener(new windowCloser());
    }
    public static void main(String[] args){
	// The constructor sets the size, title and contents, so only visibility is switched on here.
	JFrame frame = new statcalc();
	frame.setVisible(true);
    }
}
