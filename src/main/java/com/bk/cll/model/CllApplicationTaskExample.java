/*
 * Empty subclass of BaseCllApplicationTaskExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllApplicationTaskExample;

public class CllApplicationTaskExample extends BaseCllApplicationTaskExample {
}
