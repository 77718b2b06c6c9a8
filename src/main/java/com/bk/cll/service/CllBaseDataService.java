/*
 * Base data service: GenericService bound to its entity, its Example type and String.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllBaseData;
import com.bk.cll.model.CllBaseDataExample;
import com.bk.common.entity.GenericService;

public interface CllBaseDataService extends GenericService<CllBaseData, CllBaseDataExample, String> {
    
}
