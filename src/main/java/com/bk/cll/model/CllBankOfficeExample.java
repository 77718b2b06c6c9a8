/*
 * Empty subclass of BaseCllBankOfficeExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllBankOfficeExample;

public class CllBankOfficeExample extends BaseCllBankOfficeExample {

	
}
