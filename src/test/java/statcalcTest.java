/*
 * Drives a statcalc window through its Swing widgets and checks the six stat labels it recomputes.
 * Before each test, open builds a new window and collects its combo boxes, sliders, text fields
 * and radio buttons with a depth-first walk. Each helper then finds a widget by its position in
 * that walk, so the tests depend on the layout order. Most tests choose CUSTOM first, change one
 * input and read the joined stats.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

// Drives a real statcalc window, as main builds it, the way a user would (needs a display, e.g. Xvfb).
public class statcalcTest{
    /**
     * A new window for each test, so no selection or slider value carries over between tests.
     */
    private statcalc frame;
    private JPanel main;
    /**
     * The first combo box in the walk holds the creature list, and the second holds the natures.
     */
    private JComboBox dex;
    private JComboBox nature;
    /**
     * Slider 0 is the level, and each row then has a DV slider followed by an EV slider.
     */
    private List<JSlider> sliders;
    private List<JTextField> fields;
    /**
     * Three per row, in row order, read by button as 3i+b.
     */
    private List<JRadioButton> buttons;

    @Before
    public void open(){
	frame = new statcalc();
	// The first child of the content pane holds the headers and rows, and row i is its child 3+i.
	main = (JPanel)frame.getContentPane().getComponent(0);
	List<JComboBox> combos = all(main, JComboBox.class);
	dex = combos.get(0);
	nature = combos.get(1);
	sliders = all(main, JSlider.class);
	fields = all(main, JTextField.class);
	buttons = all(main, JRadioButton.class);
    }

    /**
     * A match is added without searching inside it, while any other container is searched. The
     * list therefore follows the component order depth first.
     */
    private static <T> List<T> all(Container c, Class<T> type){
	List<T> found = new ArrayList<T>();
	for(Component child : c.getComponents()){
	    if(type.isInstance(child))
		found.add(type.cast(child));
	    else if(child instanceof Container)
		found.addAll(all((Container)child, type));
	}
	return found;
    }

    // Row i: 0 HP, 1 Atk, 2 Def, 3 Init, 4 SpA, 5 SpD.
    private Container row(int i){
	return (Container)main.getComponent(3 + i);
    }
    private String stat(int i){
	// The stat is the last component of its row, so any widget added after it would change what
	// this reads.
	return ((JLabel)row(i).getComponent(row(i).getComponentCount() - 1)).getText();
    }
    private String stats(){
	String s = "";
	// The six stats are joined with single spaces, HP first, e.g. "310 205 205 205 205 205".
	for(int i=0; i<6; i++)
	    s += (i > 0 ? " " : "") + stat(i);
	return s;
    }
    /**
     * For row 2 (Def), dv reads slider 5 and ev reads slider 6.
     */
    private JSlider dv(int i){ return sliders.get(1 + 2*i); }
    private JSlider ev(int i){ return sliders.get(2 + 2*i); }
    // b: 0 "+", 1 "=", 2 "-".
    private JRadioButton button(int i, int b){ return buttons.get(3*i + b); }

    @Test
    public void startShowsTheWindowAtItsDefaults(){
	assertEquals("StatCalc", frame.getTitle());
	List<JLabel> labels = all(main, JLabel.class);
	assertTrue(labels.get(0).getText().contains("Sample Labs StatCalc"));
	assertEquals("Butterfree - Edition", labels.get(1).getText());
	assertEquals("Pokemon:", labels.get(2).getText());
	assertEquals("Nature:", labels.get(3).getText());
	assertEquals(100, sliders.get(0).getValue());
	assertEquals("Level: 100", labels.get(4).getText());
	String[] names = {"HP", "Atk", "Def", "Init", "SpA", "SpD"};
	for(int i=0; i<6; i++){
	    assertEquals(names[i], ((JLabel)row(i).getComponent(0)).getText());
	    assertEquals("100", fields.get(i).getText());
	    assertEquals(31, dv(i).getMaximum());
	    assertEquals(255, ev(i).getMaximum());
	    // Every stat reads ### until an entry is chosen, and the other tests choose one before
	    // reading stats.
	    assertEquals("###", stat(i));
	    for(int b=0; b<3; b++)
		assertEquals(i != 0, button(i, b).isEnabled());
	}
	// The list runs from CUSTOM at 0 to the last creature at allStats.size(), inclusive.
	assertEquals(allStats.size() + 1, dex.getItemCount());
	assertEquals("CUSTOM", dex.getItemAt(0));
	assertEquals("Bulbasaur", dex.getItemAt(1));
	assertEquals("Deoxys", dex.getItemAt(386));
	assertEquals(29, nature.getItemCount());
    }

    @Test
    public void choosingACreatureFillsAndLocksTheBases(){
	dex.setSelectedItem("Mewtwo");
	// With DV and EV at 0, HP is 2*106+110 = 322 and Atk is 2*110+5 = 225.
	String[] bases = {"106", "110", "90", "130", "154", "90"};
	for(int i=0; i<6; i++){
	    assertEquals(bases[i], fields.get(i).getText());
	    assertFalse(fields.get(i).isEditable());
	}
	// HP adds level + 10; the others add 5.
	assertEquals("322 225 185 265 313 185", stats());
    }

    @Test
    public void customUnlocksTheBasesAndTypingRecomputes(){
	// Choosing another entry first shows that returning to CUSTOM resets each base to 100.
	dex.setSelectedIndex(150);
	dex.setSelectedIndex(0);
	for(int i=0; i<6; i++){
	    assertEquals("100", fields.get(i).getText());
	    assertTrue(fields.get(i).isEditable());
	}
	assertEquals("310 205 205 205 205 205", stats());
	fields.get(1).setText("80");
	// 2*80+5 = 165.
	assertEquals("165", stat(1));
	// An empty field or one that holds no number keeps the previous base.
	fields.get(1).setText("");
	assertEquals("165", stat(1));
	fields.get(1).setText("abc");
	assertEquals("165", stat(1));
	fields.get(0).setText("50");
	// 2*50+110 = 210.
	assertEquals("210", stat(0));
    }

    @Test
    public void aNatureSetsAndLocksTheButtons(){
	dex.setSelectedIndex(0);
	nature.setSelectedItem("Adamant");
	assertTrue(button(1, 0).isSelected());
	assertTrue(button(4, 2).isSelected());
	assertTrue(button(2, 1).isSelected());
	assertFalse(button(1, 2).isEnabled());
	// 205 * 11/10 and 205 * 9/10, each truncated.
	assertEquals("310 225 205 205 184 205", stats());
	// A locked button does nothing.
	button(1, 2).doClick();
	// It is still 225, so the click changed neither the bonus nor the stat.
	assertEquals("225", stat(1));
	// CUSTOM unlocks the buttons but keeps the bonus.
	nature.setSelectedItem("CUSTOM");
	assertTrue(button(1, 2).isEnabled());
	assertFalse(button(0, 2).isEnabled());
	assertEquals("310 225 205 205 184 205", stats());
    }

    @Test
    public void neutralAndAllNaturesMoveEveryRowAlike(){
	dex.setSelectedIndex(0);
	for(String name : new String[]{"Hardy", "Docile", "Serious", "Bashful", "Quirky"}){
	    nature.setSelectedItem("Brave");
	    nature.setSelectedItem(name);
	    // Switching to Brave before each name makes every selection a change, so the combo fires
	    // each time.
	    assertEquals(name, "310 205 205 205 205 205", stats());
	}
	nature.setSelectedItem("All +");
	// HP stays at 310, since its row takes no bonus.
	assertEquals("310 225 225 225 225 225", stats());
	nature.setSelectedItem("All -");
	assertEquals("310 184 184 184 184 184", stats());
	nature.setSelectedItem("All =");
	assertEquals("310 205 205 205 205 205", stats());
    }

    @Test
    public void theButtonsOfARowSetItsBonus(){
	dex.setSelectedIndex(0);
	button(2, 0).doClick();
	// + gives 205*11/10 = 225 and - gives 205*9/10 = 184, while row 1 stays untouched throughout.
	assertEquals("225", stat(2));
	button(2, 2).doClick();
	assertEquals("184", stat(2));
	button(2, 1).doClick();
	assertEquals("205", stat(2));
	assertEquals("205", stat(1));
    }

    @Test
    public void theLevelSliderRecomputesEveryRow(){
	dex.setSelectedIndex(0);
	sliders.get(0).setValue(50);
	assertEquals("Level: 50", all(main, JLabel.class).get(4).getText());
	// HP is 100+50+10 = 160 and the others are 100+5 = 105.
	assertEquals("160 105 105 105 105 105", stats());
    }

    @Test
    public void theDvAndEvSlidersRecomputeTheirRow(){
	dex.setSelectedIndex(0);
	button(1, 0).doClick();
	for(int i : new int[]{0, 1}){
	    dv(i).setValue(31);
	    // 2*100+31+252/4 = 294, so HP is 294+110 = 404 and Atk is (294+5)*11/10 = 328.
	    ev(i).setValue(252);
	}
	// Each slider sits in a container at row index 2 or 3, and the container's second child is the
	// slider's value label.
	assertEquals("31 DV", ((JLabel)((Container)row(1).getComponent(2)).getComponent(1)).getText());
	assertEquals("252 EV", ((JLabel)((Container)row(1).getComponent(3)).getComponent(1)).getText());
	// The code's own example: HP 404 and, with +, 328.
	assertEquals("404 328 205", stats().substring(0, 11));
    }
}
