(define (problem satellite-1)
  (:domain satellite)
  (:objects sat0 - satellite ins0 - instrument
    image - mode dir0 dir1 dir2 - direction)
  (:init (on_board ins0 sat0) (power_avail sat0) (pointing sat0 dir0)
    (calibration_target ins0 dir2) (supports ins0 image))
  (:goal (and (have_image dir1 image))))
