package com.bk.wd.mapper;

import com.bk.common.entity.GenericMapper;
import com.bk.wd.model.WdRwEmaySinowayCredit;
import com.bk.wd.model.WdRwEmaySinowayCreditExample;

/**
 * Mapper for WdRwEmaySinowayCredit rows, typed on entity, Example and String.
 */
public interface WdRwEmaySinowayCreditMapper extends GenericMapper<WdRwEmaySinowayCredit, WdRwEmaySinowayCreditExample, String> {
}
