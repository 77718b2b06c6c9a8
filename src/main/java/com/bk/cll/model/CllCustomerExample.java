/*
 * Empty subclass of BaseCllCustomerExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllCustomerExample;

public class CllCustomerExample extends BaseCllCustomerExample {
}
