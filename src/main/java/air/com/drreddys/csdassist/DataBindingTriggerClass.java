/*
 * An empty class with no members, whose unused warnings are suppressed.
 */
package air.com.drreddys.csdassist;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
