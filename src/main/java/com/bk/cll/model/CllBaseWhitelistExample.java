/*
 * Empty subclass of BaseCllBaseWhitelistExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllBaseWhitelistExample;

public class CllBaseWhitelistExample extends BaseCllBaseWhitelistExample {
}
