/*
 * Empty subclass of BaseCllBaseDataExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllBaseDataExample;

public class CllBaseDataExample extends BaseCllBaseDataExample {
}
