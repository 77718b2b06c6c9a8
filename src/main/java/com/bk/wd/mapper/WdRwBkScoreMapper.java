package com.bk.wd.mapper;

import com.bk.common.entity.GenericMapper;
import com.bk.wd.model.WdRwBkScore;
import com.bk.wd.model.WdRwBkScoreExample;

/**
 * Mapper for WdRwBkScore rows, typed on entity, Example and String.
 */
public interface WdRwBkScoreMapper extends GenericMapper<WdRwBkScore, WdRwBkScoreExample, String> {
}
