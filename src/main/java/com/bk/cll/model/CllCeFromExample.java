/*
 * Empty subclass of BaseCllCeFromExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllCeFromExample;

public class CllCeFromExample extends BaseCllCeFromExample {

	
}
